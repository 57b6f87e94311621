/*
 * Marshals arrays of ScsProcessInfoIdl as a counted sequence: first a 32-bit element count, then
 * each record through ScsProcessInfoIdlHelper. type() wraps an unbounded sequence TypeCode in a
 * named alias and builds it once on first use.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import java.io.IOException;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL definition of alias "ScsProcessInfosIdl"
 */

public final class ScsProcessInfosIdlHelper
{
   public static void insert(Any any, ScsProcessInfoIdl[] s)
   {
      any.type (type());
      write(any.create_output_stream(), s);
   }

   public static ScsProcessInfoIdl[] extract(Any any)
   {
      return read(any.create_input_stream());
   }

   private static TypeCode _type = null;
   public static TypeCode type()
   {
      if (_type == null)
      {
         _type = ORB.init().create_alias_tc(
            id(),
            "ScsProcessInfosIdl",
            ORB.init().create_sequence_tc(0, ScsProcessInfoIdlHelper.type())
         );
      }
      return _type;
   }

   public static String id()
   {
      return "IDL:ScsProcessInfosIdl:1.0";
   }

   public static ScsProcessInfoIdl[] read(InputStream _in)
   {
      ScsProcessInfoIdl[] result;
      // Reads the element count first. It is signed, and it fixes the size of the array.
      int length = _in.read_long();
      try
      {
         int _available = _in.available();
         // Rejects a count larger than the bytes still available. For example, with 40 bytes
         // available and a count of 100, MARSHAL is thrown before allocating. When available()
         // reports 0, the check is skipped.
         if (_available > 0 && length > _available)
         {
            throw new MARSHAL (
                  "Sequence length too large. Only " + _available +
                  " available and trying to assign " + length);
         }
      }
      catch ( IOException _ex) { }
      // Each element is then read in turn. An empty sequence (count 0) yields a zero-length array.
      result = new ScsProcessInfoIdl[ length];
      for (int i = 0; i < result.length; ++i)
         result[ i] = ScsProcessInfoIdlHelper.read(_in);
      return result;
   }

   public static void write(OutputStream _out, ScsProcessInfoIdl[] s)
   {
      // Writes the count before the elements, matching read. A zero-length array writes only the
      // count.
      _out.write_long(s.length);
      for (int i = 0; i < s.length; ++i)
         ScsProcessInfoIdlHelper.write(_out, s[i]);
   }

}
