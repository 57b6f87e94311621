/*
 * Marshals arrays of ScsStatusIdl as a counted sequence: a 32-bit count followed by each status.
 * Each status is two shorts, written through ScsStatusIdlHelper. type() names an unbounded
 * sequence alias, built once and cached.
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
 * Generated from IDL definition of alias "StatusIdlList"
 */

public final class StatusIdlListHelper
{
   public static void insert(Any any, ScsStatusIdl[] s)
   {
      any.type (type());
      write(any.create_output_stream(), s);
   }

   public static ScsStatusIdl[] extract(Any any)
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
            "StatusIdlList",
            ORB.init().create_sequence_tc(0, ScsStatusIdlHelper.type())
         );
      }
      return _type;
   }

   public static String id()
   {
      return "IDL:StatusIdlList:1.0";
   }

   public static ScsStatusIdl[] read(InputStream _in)
   {
      ScsStatusIdl[] result;
      // The count comes first and sets the array length. A zero count yields an empty array.
      int length = _in.read_long();
      try
      {
         int _available = _in.available();
         // Guards against a count larger than the bytes left. For example, 8 bytes available with
         // a count of 5 throws MARSHAL. When available() returns 0, no limit is applied.
         if (_available > 0 && length > _available)
         {
            throw new MARSHAL (
                  "Sequence length too large. Only " + _available +
                  " available and trying to assign " + length);
         }
      }
      catch ( IOException _ex) { }
      result = new ScsStatusIdl[ length];
      for (int i = 0; i < result.length; ++i)
         result[ i] = ScsStatusIdlHelper.read(_in);
      return result;
   }

   public static void write(OutputStream _out, ScsStatusIdl[] s)
   {
      // Writes the count, then each element, in the same layout read consumes.
      _out.write_long(s.length);
      for (int i = 0; i < s.length; ++i)
         ScsStatusIdlHelper.write(_out, s[i]);
   }

}
