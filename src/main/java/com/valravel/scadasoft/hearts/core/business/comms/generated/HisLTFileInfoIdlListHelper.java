/*
 * Marshals HisLTFileInfoIdl arrays as a CORBA sequence: a signed 32-bit count followed by each
 * struct in turn through HisLTFileInfoIdlHelper. type aliases an unbounded sequence of the struct
 * TypeCode under the name HisLTFileInfoIdlList and caches it. insert and extract apply the same
 * encoding inside an Any.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;

/**
 * This list holds the file/DBV informations and its start/end times.
**/

public final class HisLTFileInfoIdlListHelper
{
    private static TypeCode _type = null;
    public static void insert (org.omg.CORBA.Any a, HisLTFileInfoIdl[] that)
    {
        a.type (type ());
        write (a.create_output_stream (), that);
    }
    public static HisLTFileInfoIdl[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }
    public static TypeCode type ()
    {
        if (_type == null) {
            // Building the alias also triggers the element helper's own lazy TypeCode
            // construction.
            _type = org.omg.CORBA.ORB.init ().create_alias_tc (HisLTFileInfoIdlListHelper.id (), "HisLTFileInfoIdlList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, HisLTFileInfoIdlHelper.type ()));
        }
        return _type;
    }
    public static String id () { return "IDL:HisLTFileInfoIdlList:1.0"; }
    public static HisLTFileInfoIdl[] read (org.omg.CORBA.portable.InputStream in)
    {
        HisLTFileInfoIdl[] result;
        // A negative count makes the allocation below throw NegativeArraySizeException.
        int _len0 = in.read_long ();
        try {
            int _x0 = in.available ();
            // Rejects a count larger than the bytes reported available, e.g. 50 elements with 20
            // bytes left throws MARSHAL; when available() reports 0 or throws IOException, no
            // check is made.
            if (_x0 > 0 && _len0 > _x0)
                throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + _x0 + " available and trying to assign " + _len0);
        }
        catch (java.io.IOException e) {
        }
        // Elements are decoded one after another, so each struct must be complete before the next
        // begins.
        result = new HisLTFileInfoIdl[_len0];
        for (int _o1 = 0;_o1 < result.length; ++_o1)
            result[_o1] = HisLTFileInfoIdlHelper.read (in);
        return result;
    }
    public static void write (org.omg.CORBA.portable.OutputStream out, HisLTFileInfoIdl[] s)
    {
        // The count is written before the elements, so an empty array sends just 0.
        out.write_long (s.length);
        for (int _i0 = 0;_i0 < s.length; ++_i0)
            HisLTFileInfoIdlHelper.write (out, s[_i0]);
    }
}
