/*
 * Converts HisLTFileInfoIdl structs to and from CORBA streams and Any values, using the same
 * layout as the DBV info struct: fileName as a string, then startTime and endTime as unsigned
 * 32-bit numbers. read and write must keep that member order. type caches the struct TypeCode that
 * insert stamps on an Any, and HisLTFileInfoIdlListHelper builds its sequence type from it.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

public final class HisLTFileInfoIdlHelper
{
    /**
     * Built lazily by type() and reused by every later call.
     */
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Member names and order describe the bytes that read and write produce; changing only
            // one side makes Any contents decode into the wrong members.
            _type = org.omg.CORBA.ORB.init ().create_struct_tc (HisLTFileInfoIdlHelper.id (), "HisLTFileInfoIdl", new StructMember [] {
    		    new StructMember ("fileName", org.omg.CORBA.ORB.init ().create_string_tc (0), null),
    		    new StructMember ("startTime", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (5)), null),
    		    new StructMember ("endTime", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (5)), null)
            });
        }
        return _type;
    }
    public static void insert (org.omg.CORBA.Any a, HisLTFileInfoIdl that)
    {
        a.type (type ());
        write (a.create_output_stream (), that);
    }
    public static HisLTFileInfoIdl extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }
    public static String id () { return "IDL:HisLTFileInfoIdl:1.0"; }
    public static HisLTFileInfoIdl read (org.omg.CORBA.portable.InputStream in)
    {
        HisLTFileInfoIdl result = new HisLTFileInfoIdl ();
        result.fileName = in.read_string ();
        // read_ulong fills a Java int, so a startTime of 3000000000 on the wire reads back as
        // -1294967296.
        result.startTime = in.read_ulong ();
        result.endTime = in.read_ulong ();
        return result;
    }
    public static void write (org.omg.CORBA.portable.OutputStream out, HisLTFileInfoIdl s)
    {
        out.write_string (s. fileName);
        // write_ulong sends the int's bits unchanged, so -1 goes out as 4294967295.
        out.write_ulong (s. startTime);
        out.write_ulong (s. endTime);
    }
}
