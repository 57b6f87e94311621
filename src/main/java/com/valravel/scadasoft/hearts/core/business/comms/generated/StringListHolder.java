/*
 * Wraps a String array for out and inout parameters. It passes the TypeCode, reading and writing
 * to StringListHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Generated from IDL definition of alias "StringList"
 */

public final class StringListHolder
   implements Streamable
{
   public String[] value;
   public StringListHolder() { }
   public StringListHolder(String[] value) { this.value = value; }
   /**
    * Returns whatever TypeCode StringListHelper supplies for this alias.
    */
   public TypeCode _type() { return StringListHelper.type(); }
   public void _read(InputStream in) { value = StringListHelper.read(in); }
   public void _write(OutputStream out) { StringListHelper.write(out, value); }
}
