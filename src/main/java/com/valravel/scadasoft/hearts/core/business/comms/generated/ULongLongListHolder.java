/*
 * Wraps a long array, the Java form of the ULongLongList alias, for out and inout parameters. It
 * delegates the TypeCode and marshalling to ULongLongListHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of alias "ULongLongList"
 */

public final class ULongLongListHolder
   implements Streamable
{
   public long[] value;
   public ULongLongListHolder() { }
   public ULongLongListHolder(long[] value) { this.value = value; }
   public TypeCode _type() { return ULongLongListHelper.type(); }
   /**
    * Replaces value with the array ULongLongListHelper reads.
    */
   public void _read(InputStream in) { value = ULongLongListHelper.read(in); }
   public void _write(OutputStream out) { ULongLongListHelper.write(out, value); }
}
