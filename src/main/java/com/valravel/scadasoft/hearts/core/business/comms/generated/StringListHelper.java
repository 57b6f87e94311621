/*
 * Converts Java String arrays to and from the StringList alias: a 32-bit count is followed by that
 * many strings, each encoded on its own.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of alias "StringList"
 */

public final class StringListHelper
{
   private static TypeCode _type = null;
   public static TypeCode type()
   {
      if (_type == null)
      {
         // create_string_tc(0) describes unbounded strings, in the same way that bound 0 on the
         // sequence describes an unbounded list.
         _type = ORB.init().create_alias_tc(
            id(),
            "StringList",
            ORB.init().create_sequence_tc(0, ORB.init().create_string_tc(0))
         );
      }
      return _type;
   }

   public static String id()
   {
      return "IDL:StringList:1.0";
   }

   public static String[] read(InputStream _in)
   {
      String[] result = new String[_in.read_long()];
      // Strings have variable length, so there is no bulk array read; each one is decoded in turn.
      for (int i = 0; i < result.length; ++i)
         result[i] = _in.read_string();
      return result;
   }

   public static void write(OutputStream _out, String[] s)
   {
      _out.write_long(s.length);
      for (int i = 0; i < s.length; ++i)
         _out.write_string(s[i]);
   }

}
