/*
 * Converts ScsStatusIdl to and from CORBA streams and Any values, and describes it as a two-member
 * struct TypeCode. read and write use the same order, major then minor. StatusIdlListHelper builds
 * on this class for sequences of statuses.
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
 * Generated from IDL struct "ScsStatusIdl"
 */

public final class ScsStatusIdlHelper
{
   private static TypeCode _type = null;
   public static TypeCode type ()
   {
      if (_type == null)
      {
         // Built once and cached. The member order major, minor must match read and write.
         _type = ORB.init().create_struct_tc(
            id(),
            "ScsStatusIdl",
            new StructMember[]
            {
               new StructMember(
                  "major",
                  ORB.init().get_primitive_tc(TCKind.from_int(2)),
                  null
               ),
               new StructMember(
                  "minor",
                  ORB.init().get_primitive_tc(TCKind.from_int(2)),
                  null
               )
            }
         );
      }
      return _type;
   }

   public static void insert(Any any, ScsStatusIdl s)
   {
      any.type (type());
      write(any.create_output_stream(), s);
   }

   public static ScsStatusIdl extract(Any any)
   {
      return read(any.create_input_stream());
   }

   public static String id()
   {
      return "IDL:ScsStatusIdl:1.0";
   }

   /**
    * Reads major and then minor, 16 bits each, so each status takes two shorts on the wire.
    */
   public static ScsStatusIdl read(InputStream _in)
   {
      ScsStatusIdl result = new ScsStatusIdl();
      result.major = _in.read_short();
      result.minor = _in.read_short();

      return result;
   }

   /**
    * Writes in the same order read expects. A null s throws NullPointerException.
    */
   public static void write(OutputStream _out, ScsStatusIdl s)
   {
      _out.write_short(s.major);
      _out.write_short(s.minor);
   }

}
