/*
 * Wraps one ScsStatusIdl for out and inout parameters. It delegates the TypeCode and marshalling
 * to ScsStatusIdlHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL struct "ScsStatusIdl"
 */

public final class ScsStatusIdlHolder
   implements Streamable
{
   public ScsStatusIdl value;
   public ScsStatusIdlHolder() { }
   public ScsStatusIdlHolder(ScsStatusIdl value) { this.value = value; }
   public TypeCode _type() { return ScsStatusIdlHelper.type(); }
   /**
    * Overwrites value with a newly read status object.
    */
   public void _read(InputStream in) { value = ScsStatusIdlHelper.read(in); }
   public void _write(OutputStream out) { ScsStatusIdlHelper.write(out, value); }
}
