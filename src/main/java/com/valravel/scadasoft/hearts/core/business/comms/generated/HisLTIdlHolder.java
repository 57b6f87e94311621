/*
 * Holds one HisLTIdl reference as a streamable out or inout argument, delegating type, reading and
 * writing to HisLTIdlHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public final class HisLTIdlHolder implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set; _read replaces it with a narrowed reference from the stream.
     */
    public HisLTIdl value = null;

    public HisLTIdlHolder () {}
    public HisLTIdlHolder (HisLTIdl initialValue)
    {
        value = initialValue;
    }
    public org.omg.CORBA.TypeCode _type ()
    {
        return HisLTIdlHelper.type ();
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = HisLTIdlHelper.read (i);
    }
    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        HisLTIdlHelper.write (o, value);
    }
}
