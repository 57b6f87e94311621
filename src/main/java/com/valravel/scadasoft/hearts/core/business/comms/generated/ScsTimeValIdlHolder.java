/*
 * Wraps one ScsTimeValIdl for out and inout parameters. It delegates the TypeCode, reading and
 * writing to ScsTimeValIdlHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL struct "ScsTimeValIdl"
 */

public final class ScsTimeValIdlHolder
   implements Streamable
{
   public ScsTimeValIdl value;
   public ScsTimeValIdlHolder() { }
   public ScsTimeValIdlHolder(ScsTimeValIdl value) { this.value = value; }
   public TypeCode _type() { return ScsTimeValIdlHelper.type(); }
   public void _read(InputStream in) { value = ScsTimeValIdlHelper.read(in); }
   public void _write(OutputStream out) { ScsTimeValIdlHelper.write(out, value); }
}
