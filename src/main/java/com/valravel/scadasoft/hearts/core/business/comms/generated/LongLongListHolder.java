/*
 * Wraps a long array for out and inout parameters. _read and _write move value through
 * LongLongListHelper, and _type returns that helper's TypeCode.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LongLongListHolder implements Streamable {
	public long[] value;
	
	public LongLongListHolder()
	{
	}
	
	public LongLongListHolder(long[] initial)
	{
		value = initial;
	}
	
	public TypeCode _type()
	{
		return LongLongListHelper.type();
	}
	
	public void _read(InputStream in)
	{
		value = LongLongListHelper.read(in);
	}
	
	public void _write(OutputStream out)
	{
		LongLongListHelper.write(out, value);
	}
}
