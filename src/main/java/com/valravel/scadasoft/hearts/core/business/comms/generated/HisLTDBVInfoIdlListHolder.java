/*
 * Holds a HisLTDBVInfoIdl array as a streamable out or inout argument, delegating type, reading
 * and writing to HisLTDBVInfoIdlListHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public final class HisLTDBVInfoIdlListHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set; _read replaces it with a new array whose length is the count read from the
     * stream.
     */
    public HisLTDBVInfoIdl[] value = null;

    public HisLTDBVInfoIdlListHolder () {}
    public HisLTDBVInfoIdlListHolder (HisLTDBVInfoIdl[] initialValue)
    {
        value = initialValue;
    }
    public org.omg.CORBA.TypeCode _type ()
    {
        return HisLTDBVInfoIdlListHelper.type ();
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = HisLTDBVInfoIdlListHelper.read (i);
    }
    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        HisLTDBVInfoIdlListHelper.write (o, value);
    }
}
