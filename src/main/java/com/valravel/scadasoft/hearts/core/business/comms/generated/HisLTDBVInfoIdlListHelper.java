/*
 * Marshals HisLTDBVInfoIdl arrays as a CORBA sequence: a signed 32-bit count, then each struct
 * written by HisLTDBVInfoIdlHelper. type wraps an unbounded sequence of the struct TypeCode in an
 * alias named HisLTDBVInfoIdlList, and insert and extract use that alias for Any values.
 * HisLTIdlPOA sends the getDBVInfos and getAllDBVInfos results through write.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;

/**
 * Helper for sequences of DBV informations.
**/

public final class HisLTDBVInfoIdlListHelper
{
    private static TypeCode _type = null;
    public static void insert (org.omg.CORBA.Any a, HisLTDBVInfoIdl[] that)
    {
        a.type (type ());
        write (a.create_output_stream (), that);
    }
    public static HisLTDBVInfoIdl[] extract (org.omg.CORBA.Any a)
    {
        return read (a.create_input_stream ());
    }
    public static TypeCode type ()
    {
        if (_type == null) {
            // Calls HisLTDBVInfoIdlHelper.type() first, so the element TypeCode is built if it
            // does not yet exist; a sequence bound of 0 means unbounded.
            _type = org.omg.CORBA.ORB.init ().create_alias_tc (HisLTDBVInfoIdlListHelper.id (), "HisLTDBVInfoIdlList", org.omg.CORBA.ORB.init ().create_sequence_tc (0, HisLTDBVInfoIdlHelper.type ()));
        }
        return _type;
    }
    public static String id () { return "IDL:HisLTDBVInfoIdlList:1.0"; }
    public static HisLTDBVInfoIdl[] read (org.omg.CORBA.portable.InputStream in)
    {
        HisLTDBVInfoIdl[] result;
        // The count comes first; a negative count makes the array allocation below throw
        // NegativeArraySizeException.
        int _len0 = in.read_long ();
        try {
            int _x0 = in.available ();
            // Compares the element count with the byte count the stream reports. For example, a
            // count of 10 with 6 bytes available throws MARSHAL, while a report of 0, or an
            // IOException from available(), skips the check.
            if (_x0 > 0 && _len0 > _x0)
                throw new org.omg.CORBA.MARSHAL ("Sequence length too large. Only " + _x0 + " available and trying to assign " + _len0);
        }
        catch (java.io.IOException e) {
        }
        result = new HisLTDBVInfoIdl[_len0];
        for (int _o1 = 0;_o1 < result.length; ++_o1)
            result[_o1] = HisLTDBVInfoIdlHelper.read (in);
        return result;
    }
    public static void write (org.omg.CORBA.portable.OutputStream out, HisLTDBVInfoIdl[] s)
    {
        // An empty array writes only the count 0.
        out.write_long (s.length);
        for (int _i0 = 0;_i0 < s.length; ++_i0)
            HisLTDBVInfoIdlHelper.write (out, s[_i0]);
    }
}
