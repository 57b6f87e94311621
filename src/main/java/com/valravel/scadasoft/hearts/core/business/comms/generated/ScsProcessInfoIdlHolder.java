/*
 * Wraps one ScsProcessInfoIdl so it can be passed as an out or inout parameter. It delegates the
 * TypeCode and marshalling to ScsProcessInfoIdlHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL struct "ScsProcessInfoIdl"
 */

public final class ScsProcessInfoIdlHolder
   implements Streamable
{
   public ScsProcessInfoIdl value;
   public ScsProcessInfoIdlHolder() { }
   public ScsProcessInfoIdlHolder(ScsProcessInfoIdl value) { this.value = value; }
   /**
    * Returns the shared cached struct TypeCode rather than building a new one.
    */
   public TypeCode _type() { return ScsProcessInfoIdlHelper.type(); }
   /**
    * Replaces value with a newly read record; it does not fill the existing object.
    */
   public void _read(InputStream in) { value = ScsProcessInfoIdlHelper.read(in); }
   public void _write(OutputStream out) { ScsProcessInfoIdlHelper.write(out, value); }
}
