/*
 * Converts HisLTDBVInfoIdl structs to and from CORBA streams and Any values. read and write define
 * the wire form: dbvId as a string, then startTime and endTime as unsigned 32-bit numbers, always
 * in that order. insert and extract use the same form inside an Any, after type stamps the Any
 * with the matching struct TypeCode. HisLTDBVInfoIdlListHelper reuses that cached TypeCode as its
 * element type.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;

/**
 * Helper for the structure holding the DBV name, start time and end time
 * of a DBV.
**/

public final class HisLTDBVInfoIdlHelper
{
    /**
     * Stays null until the first type() call builds it; every later call, including those from the
     * list helper, gets the same instance.
     */
    private static TypeCode _type = null;
    public static TypeCode type ()
    {
        if (_type == null) {
            // Member names and order here must stay in step with read and write below; a string
            // bound of 0 means unbounded.
            _type = org.omg.CORBA.ORB.init ().create_struct_tc (HisLTDBVInfoIdlHelper.id (), "HisLTDBVInfoIdl", new StructMember [] {
    		    new StructMember ("dbvId", org.omg.CORBA.ORB.init ().create_string_tc (0), null),
    		    new StructMember ("startTime", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (5)), null),
    		    new StructMember ("endTime", org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.from_int (5)), null)
            });
        }
        return _type;
    }
    public static void insert (org.omg.CORBA.Any a, HisLTDBVInfoIdl that)
    {
        // The type is set before any bytes are written, so the Any describes the data that
        // follows.
        a.type (type ());
        write (a.create_output_stream (), that);
    }
    public static HisLTDBVInfoIdl extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }
    public static String id () { return "IDL:HisLTDBVInfoIdl:1.0"; }
    public static HisLTDBVInfoIdl read (org.omg.CORBA.portable.InputStream in)
    {
        HisLTDBVInfoIdl result = new HisLTDBVInfoIdl ();
        result.dbvId = in.read_string ();
        // read_ulong returns a Java int, so a wire value of 4294967295 is stored as -1.
        result.startTime = in.read_ulong ();
        result.endTime = in.read_ulong ();
        return result;
    }
    public static void write (org.omg.CORBA.portable.OutputStream out, HisLTDBVInfoIdl s)
    {
        out.write_string (s. dbvId);
        out.write_ulong (s. startTime);
        out.write_ulong (s. endTime);
    }
}
