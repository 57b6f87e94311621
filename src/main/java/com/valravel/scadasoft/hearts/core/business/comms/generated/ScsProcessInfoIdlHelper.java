/*
 * Converts ScsProcessInfoIdl records to and from CORBA streams and Any values, and describes the
 * struct through a TypeCode. read and write walk the twelve fields in one fixed order, which must
 * match the peer's order. insert and extract wrap write and read around an Any. type() builds its
 * TypeCode lazily, and the sequence helper also uses it to describe element types.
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
 * Generated from IDL struct "ScsProcessInfoIdl"
 */

public final class ScsProcessInfoIdlHelper
{
   /**
    * Caches the struct TypeCode. It stays null until type() is first called.
    */
   private static TypeCode _type = null;
   /**
    * Builds the descriptor on the first call and returns that same instance afterwards. Each
    * member entry pairs a field name with its type code, in wire order.
    */
   public static TypeCode type ()
   {
      if (_type == null)
      {
         // The member list must keep the same order and types as read and write below, or a
         // receiver that decodes by TypeCode will misread the fields. The strings use bound 0,
         // which means unbounded.
         _type = ORB.init().create_struct_tc(
            id(),
            "ScsProcessInfoIdl",
            new StructMember[]
            {
               new StructMember(
                  "name",
                  ORB.init().create_string_tc(0),
                  null
               ),
               new StructMember(
                  "state",
                  ORB.init().create_string_tc(0),
                  null
               ),
               new StructMember(
                  "phase",
                  ORB.init().get_primitive_tc(TCKind.from_int(2)),
                  null
               ),
               new StructMember(
                  "terminate",
                  ORB.init().get_primitive_tc(TCKind.from_int(9)),
                  null
               ),
               new StructMember(
                  "notification",
                  ORB.init().get_primitive_tc(TCKind.from_int(9)),
                  null
               ),
               new StructMember(
                  "shutdownOrder",
                  ORB.init().get_primitive_tc(TCKind.from_int(2)),
                  null
               ),
               new StructMember(
                  "supervisionType",
                  ORB.init().get_primitive_tc(TCKind.from_int(9)),
                  null
               ),
               new StructMember(
                  "priority",
                  ORB.init().get_primitive_tc(TCKind.from_int(2)),
                  null
               ),
               new StructMember(
                  "runString",
                  ORB.init().create_string_tc(0),
                  null
               ),
               new StructMember(
                  "snapshot",
                  ORB.init().get_primitive_tc(TCKind.from_int(9)),
                  null
               ),
               new StructMember(
                  "initTimeout",
                  ORB.init().get_primitive_tc(TCKind.from_int(5)),
                  null
               ),
               new StructMember(
                  "pid",
                  ORB.init().get_primitive_tc(TCKind.from_int(5)),
                  null
               )
            }
         );
      }
      return _type;
   }

   /**
    * Sets the Any's type before writing, so the Any carries both the descriptor and the marshalled
    * fields.
    */
   public static void insert(Any any, ScsProcessInfoIdl s)
   {
      any.type (type());
      write(any.create_output_stream(), s);
   }

   /**
    * Reads the twelve fields from the Any's stream without checking its TypeCode first, so the
    * caller must know it holds this struct.
    */
   public static ScsProcessInfoIdl extract(Any any)
   {
      return read(any.create_input_stream());
   }

   public static String id()
   {
      return "IDL:ScsProcessInfoIdl:1.0";
   }

   /**
    * Reads fields in exactly the order write emits them: name, state, phase, terminate,
    * notification, shutdownOrder, supervisionType, priority, runString, snapshot, initTimeout,
    * pid. A wrong order shifts every later field.
    */
   public static ScsProcessInfoIdl read(InputStream _in)
   {
      ScsProcessInfoIdl result = new ScsProcessInfoIdl();
      result.name = _in.read_string();
      result.state = _in.read_string();
      result.phase = _in.read_short();
      result.terminate = _in.read_char();
      result.notification = _in.read_char();
      result.shutdownOrder = _in.read_short();
      result.supervisionType = _in.read_char();
      result.priority = _in.read_short();
      result.runString = _in.read_string();
      result.snapshot = _in.read_char();
      // Unsigned 32-bit values land in int unchanged, so values of 2147483648 and above become
      // negative.
      result.initTimeout = _in.read_ulong();
      result.pid = _in.read_ulong();

      return result;
   }

   /**
    * Writes the fields in declaration order. A null s, or a null string field, fails inside the
    * stream calls.
    */
   public static void write(OutputStream _out, ScsProcessInfoIdl s)
   {
      _out.write_string(s.name);
      _out.write_string(s.state);
      _out.write_short(s.phase);
      _out.write_char(s.terminate);
      _out.write_char(s.notification);
      _out.write_short(s.shutdownOrder);
      _out.write_char(s.supervisionType);
      _out.write_short(s.priority);
      _out.write_string(s.runString);
      _out.write_char(s.snapshot);
      _out.write_ulong(s.initTimeout);
      _out.write_ulong(s.pid);
   }

}
