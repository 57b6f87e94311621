/*
 * Wraps a ScsStatusIdl array for out and inout parameters. It delegates to StatusIdlListHelper for
 * the TypeCode and marshalling.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of alias "StatusIdlList"
 */

public final class StatusIdlListHolder
   implements Streamable
{
   public ScsStatusIdl[] value;
   public StatusIdlListHolder() { }
   public StatusIdlListHolder(ScsStatusIdl[] value) { this.value = value; }
   public TypeCode _type() { return StatusIdlListHelper.type(); }
   /**
    * Assigns a newly allocated array read from the stream.
    */
   public void _read(InputStream in) { value = StatusIdlListHelper.read(in); }
   public void _write(OutputStream out) { StatusIdlListHelper.write(out, value); }
}
