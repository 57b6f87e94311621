/*
 * Wraps an int array, the Java form of the ULongList alias, for out and inout parameters. It
 * delegates all marshalling to ULongListHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of alias "ULongList"
 */

public final class ULongListHolder
   implements Streamable
{
   public int[] value;
   public ULongListHolder() { }
   public ULongListHolder(int[] value) { this.value = value; }
   public TypeCode _type() { return ULongListHelper.type(); }
   /**
    * Replaces value with the array ULongListHelper reads.
    */
   public void _read(InputStream in) { value = ULongListHelper.read(in); }
   public void _write(OutputStream out) { ULongListHelper.write(out, value); }
}
