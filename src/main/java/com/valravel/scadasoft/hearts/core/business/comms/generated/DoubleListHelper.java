/*
 * Converts Java double arrays to and from the CDR form of the DoubleList alias: write sends a
 * 32-bit count and then the elements, and read takes them back in that same order. type describes
 * the alias to the ORB.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of alias "DoubleList"
 */

public final class DoubleListHelper
{
   /**
    * Null until the first type() call builds it; later calls reuse the cached TypeCode.
    */
   private static TypeCode _type = null;
   public static TypeCode type()
   {
      if (_type == null)
      {
         _type = ORB.init().create_alias_tc(
            id(),
            "DoubleList",
            ORB.init().create_sequence_tc(0, ORB.init().get_primitive_tc(TCKind.tk_double))
         );
      }
      return _type;
   }

   public static String id()
   {
      return "IDL:DoubleList:1.0";
   }

   public static double[] read(InputStream _in)
   {
      // The count is read first, as an IDL long. A negative count makes the allocation throw
      // NegativeArraySizeException, and a count of 0 gives an empty array.
      double[] result = new double[_in.read_long()];
      _in.read_double_array(result, 0, result.length);
      return result;
   }

   public static void write(OutputStream _out, double[] s)
   {
      _out.write_long(s.length);
      _out.write_double_array(s, 0, s.length);
   }

}
