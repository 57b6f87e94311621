/*
 * Mutable box for one AscAgentIdl, so that it can travel as a CORBA out or inout argument.
 * Reading, writing and type queries all delegate to AscAgentIdlHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class AscAgentIdlHolder
	implements Streamable
{

	/**
	 * Null until it is set or read.
	 */
	public AscAgentIdl value;

	public AscAgentIdlHolder () {
	}

	public AscAgentIdlHolder (AscAgentIdl initial) {
		value = initial;
	}

	public TypeCode _type () {
		return AscAgentIdlHelper.type();
	}

	public void _read (InputStream in) {
		value = AscAgentIdlHelper.read(in);
	}

	public void _write (OutputStream out) {
		AscAgentIdlHelper.write(out, value);
	}
}
