/*
 * Converts ScsTimeValIdl to and from CORBA streams and Any values. Its TypeCode describes two
 * unsigned 32-bit members, sec then usec. read and write keep that order, and the TypeCode is
 * built on first use and then reused.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Generated from IDL struct "ScsTimeValIdl"
 */

public final class ScsTimeValIdlHelper
{
   private static TypeCode _type = null;
   public static TypeCode type ()
   {
      if (_type == null)
      {
         // The member order sec, usec must match the stream order used by read and write.
         _type = ORB.init().create_struct_tc(
            id(),
            "ScsTimeValIdl",
            new StructMember[]
            {
               new StructMember(
                  "sec",
                  ORB.init().get_primitive_tc(TCKind.from_int(5)),
                  null
               ),
               new StructMember(
                  "usec",
                  ORB.init().get_primitive_tc(TCKind.from_int(5)),
                  null
               )
            }
         );
      }
      return _type;
   }

   public static void insert(Any any, ScsTimeValIdl s)
   {
      any.type (type());
      write(any.create_output_stream(), s);
   }

   public static ScsTimeValIdl extract(Any any)
   {
      return read(any.create_input_stream());
   }

   public static String id()
   {
      return "IDL:ScsTimeValIdl:1.0";
   }

   public static ScsTimeValIdl read(InputStream _in)
   {
      ScsTimeValIdl result = new ScsTimeValIdl();
      // Unsigned values land in int unchanged, so a sec of 3000000000 on the wire reads as
      // -1294967296. Callers needing the true value can mask with 0xFFFFFFFFL.
      result.sec = _in.read_ulong();
      result.usec = _in.read_ulong();

      return result;
   }

   public static void write(OutputStream _out, ScsTimeValIdl s)
   {
      // Writes the int bits as they are, so a negative int goes out as the matching large unsigned
      // value.
      _out.write_ulong(s.sec);
      _out.write_ulong(s.usec);
   }

}
