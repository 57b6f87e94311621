/*
 * Converts between generic CORBA object references and the HisLTNotifierIdl interface. It moves
 * references into and out of Any values and streams, and narrow turns a plain reference into a
 * typed one. Both read and extract go through narrow, so a non-null reference that fails both the
 * instanceof test and the _is_a check raises BAD_PARAM instead of being returned.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class HisLTNotifierIdlHelper {

    public static void insert(Any any,HisLTNotifierIdl s) {
        any.insert_Object(s);
    }

    public static HisLTNotifierIdl extract(Any any) {
        return narrow(any.extract_Object());
    }

    public static TypeCode type() {
        // Builds a new interface TypeCode from the repository id on each call; nothing is cached.
        return ORB.init().create_interface_tc(id(),"HisLTNotifierIdl");
    }

    public static java.lang.String id() {
        return "IDL:HisLTNotifierIdl:1.0";
    }

    public static HisLTNotifierIdl read(InputStream in) {
        return narrow(in.read_Object(_HisLTNotifierIdlStub.class));
    }

    public static void write(OutputStream out,HisLTNotifierIdl s) {
        out.write_Object(s);
    }

    /**
     * Null passes through as null, and an object that already implements the interface is returned
     * as it is. Otherwise the remote side is asked through _is_a, and on success a new stub takes
     * over the original's ORB delegate.
     */
    public static HisLTNotifierIdl narrow(org.omg.CORBA.Object obj) {
        if ( obj == null ) {
            return null;
        }
        else if ( obj instanceof HisLTNotifierIdl ) {
            return (HisLTNotifierIdl)obj;
        }
        else if ( obj._is_a(id()) ) {
            _HisLTNotifierIdlStub stub = new _HisLTNotifierIdlStub();
            stub._set_delegate(((ObjectImpl)obj)._get_delegate());
            return stub;
        }

        throw new BAD_PARAM("Narrow failed");
    }

    /**
     * Wraps the object in a stub without checking its repository id.
     *
     * @param  obj
     * @return HisLTNotifierIdl
     */
    public static HisLTNotifierIdl unchecked_narrow(org.omg.CORBA.Object obj) {
        if ( obj == null ) {
            return null;
        }
        else if ( obj instanceof HisLTNotifierIdl ) {
            return (HisLTNotifierIdl)obj;
        }

        // No remote type check is made here. The cast to ObjectImpl requires the reference to be
        // an ORB-created object.
        _HisLTNotifierIdlStub stub = new _HisLTNotifierIdlStub();
        stub._set_delegate(((ObjectImpl)obj)._get_delegate());
        return stub;
    }
}
