/*
 * Wraps a ScsProcessInfoIdl array for out and inout parameters. It routes the TypeCode, reading
 * and writing through ScsProcessInfosIdlHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of alias "ScsProcessInfosIdl"
 */

public final class ScsProcessInfosIdlHolder
   implements Streamable
{
   public ScsProcessInfoIdl[] value;
   public ScsProcessInfosIdlHolder() { }
   public ScsProcessInfosIdlHolder(ScsProcessInfoIdl[] value) { this.value = value; }
   public TypeCode _type() { return ScsProcessInfosIdlHelper.type(); }
   /**
    * Assigns a newly read array, whose length is the count read from the stream.
    */
   public void _read(InputStream in) { value = ScsProcessInfosIdlHelper.read(in); }
   public void _write(OutputStream out) { ScsProcessInfosIdlHelper.write(out, value); }
}
