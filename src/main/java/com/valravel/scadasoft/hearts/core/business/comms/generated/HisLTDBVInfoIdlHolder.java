/*
 * Holds one HisLTDBVInfoIdl in a mutable Streamable so it can be passed as an out or inout
 * argument, with type, reading and writing all delegated to HisLTDBVInfoIdlHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public final class HisLTDBVInfoIdlHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null unless given to the constructor; _read replaces it with a freshly decoded struct.
     */
    public HisLTDBVInfoIdl value = null;

    public HisLTDBVInfoIdlHolder () {}
    public HisLTDBVInfoIdlHolder (HisLTDBVInfoIdl initialValue)
    {
        value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return HisLTDBVInfoIdlHelper.type ();
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = HisLTDBVInfoIdlHelper.read (i);
    }
    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        HisLTDBVInfoIdlHelper.write (o, value);
    }
}
