/*
 * Marshals ScsMessageTag values. write and read move the six fields to and from CORBA streams in a
 * fixed order, insert and extract wrap them for Any values, and type describes the same layout as
 * a struct TypeCode. The stream carries no field names, so the order in read, write and the
 * TypeCode must match one another and the peer.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class ScsMessageTagHelper {
    /**
     * Built on the first call to type() and reused afterwards.
     */
    private static TypeCode _type = null;

    public static TypeCode type() {
        if (_type == null) {
            // Strings are declared unbounded (length 0) and the four integers as unsigned 32-bit,
            // which matches the read_ulong and write_ulong calls below.
            _type = ORB.init().create_struct_tc(ScsMessageTagHelper.id(),"ScsMessageTag",new StructMember[] {
                        new StructMember(
                            "environment",
                            ORB.init().create_string_tc(0),
                            null),
                        new StructMember(
                            "name",
                            ORB.init().create_string_tc(0),
                            null),
                        new StructMember(
                            "pid",
                            ORB.init().get_primitive_tc(TCKind.from_int(TCKind._tk_ulong)),
                            null),
                        new StructMember(
                            "time",
                            ORB.init().get_primitive_tc(TCKind.from_int(TCKind._tk_ulong)),
                            null),
                        new StructMember(
                            "index",
                            ORB.init().get_primitive_tc(TCKind.from_int(TCKind._tk_ulong)),
                            null),
                        new StructMember(
                            "nbPhysEnvRunning",
                            ORB.init().get_primitive_tc(TCKind.from_int(TCKind._tk_ulong)),
                            null)
                    });
        }
        return _type;
    }

    public static void insert(Any any,ScsMessageTag s) {
        // Sets the Any's TypeCode before writing, so the stored bytes are tagged with the struct
        // type.
        any.type(type());
        write(any.create_output_stream(),s);
    }

    public static ScsMessageTag extract(Any any) {
        return read(any.create_input_stream());
    }

    public static java.lang.String id() {
        return "IDL:ScsMessageTag:1.0";
    }

    public static ScsMessageTag read(InputStream in) {
        ScsMessageTag result = new ScsMessageTag();
        result.environment = in.read_string();
        result.name = in.read_string();
        // Unsigned 32-bit values go into a Java int, so a wire value of 3000000000 arrives as
        // -1294967296.
        result.pid = in.read_ulong();
        result.time = in.read_ulong();
        result.index = in.read_ulong();
        result.nbPhysEnvRunning = in.read_ulong();
        return result;
    }

    public static void write(OutputStream out,ScsMessageTag s) {
        out.write_string(s.environment);
        out.write_string(s.name);
        out.write_ulong(s.pid);
        out.write_ulong(s.time);
        out.write_ulong(s.index);
        out.write_ulong(s.nbPhysEnvRunning);
    }
}
