/*
 * Converts generic CORBA objects, Any values and streams to and from AscAgentIdl under the
 * repository id "IDL:AscAgentIdl:1.0". Reading from a stream and extracting from an Any both go
 * through narrow, so a null object stays null and a wrong type fails with BAD_PARAM.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class AscAgentIdlHelper {

	public static void insert (Any any, AscAgentIdl s) {
		any.insert_Object(s);
	}

	public static AscAgentIdl extract (Any any) {
		return narrow(any.extract_Object());
	}

	public static TypeCode type () {
		return ORB.init().create_interface_tc("IDL:AscAgentIdl:1.0", "AscAgentIdl");
	}

	public static String id () {
		return "IDL:AscAgentIdl:1.0";
	}

	public static AscAgentIdl read (InputStream in) {
		return narrow(in.read_Object(_AscAgentIdlStub.class));
	}

	public static void write (OutputStream out, AscAgentIdl s) {
		out.write_Object(s);
	}

	/**
	 * A null object returns null and a local AscAgentIdl is simply cast. Otherwise _is_a asks the
	 * object for its type, and on success a new stub takes over its delegate.
	 */
	public static AscAgentIdl narrow (org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		else if (obj instanceof AscAgentIdl)
			return (AscAgentIdl)obj;
		else if (obj._is_a("IDL:AscAgentIdl:1.0")) {
			_AscAgentIdlStub stub = new _AscAgentIdlStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub;
		}
		else
			throw new BAD_PARAM("Narrow failed");
	}

	/**
	 * Works like narrow but skips the _is_a check, so any non-null object is wrapped in a stub
	 * without its type being asked.
	 */
	public static AscAgentIdl unchecked_narrow (org.omg.CORBA.Object obj) {
		if (obj == null)
			return null;
		else if (obj instanceof AscAgentIdl)
			return (AscAgentIdl)obj;
		else {
			_AscAgentIdlStub stub = new _AscAgentIdlStub();
			stub._set_delegate(((ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
