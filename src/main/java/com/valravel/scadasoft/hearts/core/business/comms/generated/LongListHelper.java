/*
 * Converts Java int arrays to and from the LongList sequence alias, since IDL long is 32 bits and
 * maps to Java int. write sends the count and then the elements, and read reverses those steps.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of alias "LongList"
 */

public final class LongListHelper
{
   private static TypeCode _type = null;
   public static TypeCode type()
   {
      if (_type == null)
      {
         _type = ORB.init().create_alias_tc(
            id(),
            "LongList",
            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_long))
         );
      }
      return _type;
   }

   public static String id()
   {
      return "IDL:LongList:1.0";
   }

   public static int[] read(InputStream _in)
   {
      // Both the count and the elements are IDL longs, so a list of 3 values takes 16 bytes of
      // payload, not counting alignment.
      int[] result = new int[_in.read_long()];
      _in.read_long_array(result, 0, result.length);
      return result;
   }

   public static void write(OutputStream _out, int[] s)
   {
      _out.write_long(s.length);
      _out.write_long_array(s, 0, s.length);
   }

}
