/*
 * Converts between generic CORBA references and the ScsProcessIdl interface, both for Any values
 * and for streams. read and extract both go through narrow, so a non-null reference that fails the
 * instanceof test and the remote _is_a check raises BAD_PARAM. A HisLTNotifierIdl object is also
 * an ScsProcessIdl, so narrowing it here succeeds through the instanceof branch.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ScsProcessIdlHelper {

    public static void insert(Any any,ScsProcessIdl s) {
        any.insert_Object(s);
    }

    public static ScsProcessIdl extract(Any any) {
        return narrow(any.extract_Object());
    }

    public static TypeCode type() {
        // Creates a new interface TypeCode on each call from the repository id.
        return ORB.init().create_interface_tc(id(),"ScsProcessIdl");
    }

    public static java.lang.String id() {
        return "IDL:ScsProcessIdl:1.0";
    }

    public static ScsProcessIdl read(InputStream in) {
        return narrow(in.read_Object(_ScsProcessIdlStub.class));
    }

    public static void write(OutputStream out,ScsProcessIdl s) {
        out.write_Object(s);
    }

    /**
     * Null returns null, and a local ScsProcessIdl is cast directly. Otherwise the remote object
     * is asked through _is_a, and on success a new stub reuses the original's ORB delegate.
     */
    public static ScsProcessIdl narrow(org.omg.CORBA.Object obj) {
        if ( obj == null ) {
            return null;
        }
        else if ( obj instanceof ScsProcessIdl ) {
            return (ScsProcessIdl)obj;
        }
        else if ( obj._is_a(id()) ) {
            _ScsProcessIdlStub stub = new _ScsProcessIdlStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }

        throw new BAD_PARAM("Narrow failed");
    }

    /**
     * Wraps the object in a stub without checking its repository id.
     *
     * @param  obj
     * @return ScsProcessIdl
     */
    public static ScsProcessIdl unchecked_narrow(org.omg.CORBA.Object obj) {
        if ( obj == null ) {
            return null;
        }
        else if ( obj instanceof ScsProcessIdl ) {
            return (ScsProcessIdl)obj;
        }

        // Skips the _is_a round trip. The cast to ObjectImpl requires an ORB-created reference.
        _ScsProcessIdlStub stub = new _ScsProcessIdlStub();
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
    }
}
