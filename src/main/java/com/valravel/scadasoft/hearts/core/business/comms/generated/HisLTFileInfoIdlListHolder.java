/*
 * Holds a HisLTFileInfoIdl array as a streamable out or inout argument, delegating type, reading
 * and writing to HisLTFileInfoIdlListHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public final class HisLTFileInfoIdlListHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set; _read replaces it with the decoded array.
     */
    public HisLTFileInfoIdl[] value = null;

    public HisLTFileInfoIdlListHolder () {}
    public HisLTFileInfoIdlListHolder (HisLTFileInfoIdl[] initialValue)
    {
        value = initialValue;
    }
    public org.omg.CORBA.TypeCode _type ()
    {
        return HisLTFileInfoIdlListHelper.type ();
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = HisLTFileInfoIdlListHelper.read (i);
    }
    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        HisLTFileInfoIdlListHelper.write (o, value);
    }
}
