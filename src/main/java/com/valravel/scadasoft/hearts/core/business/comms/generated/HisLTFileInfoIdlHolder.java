/*
 * Holds one HisLTFileInfoIdl in a mutable Streamable for out or inout arguments, delegating type,
 * reading and writing to HisLTFileInfoIdlHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public final class HisLTFileInfoIdlHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null unless given to the constructor; _read replaces it with a freshly decoded struct.
     */
    public HisLTFileInfoIdl value = null;

    public HisLTFileInfoIdlHolder () {}
    public HisLTFileInfoIdlHolder (HisLTFileInfoIdl initialValue)
    {
        value = initialValue;
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return HisLTFileInfoIdlHelper.type ();
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = HisLTFileInfoIdlHelper.read (i);
    }
    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        HisLTFileInfoIdlHelper.write (o, value);
    }
}
