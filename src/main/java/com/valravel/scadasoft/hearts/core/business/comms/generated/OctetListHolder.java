/*
 * Wraps a byte array so it can be passed as an out or inout parameter. The ORB fills value through
 * _read and sends it through _write, both using OctetListHelper, and _type gives the matching
 * TypeCode.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class OctetListHolder implements Streamable {
    public byte[] value;

    public OctetListHolder() {
    }

    public OctetListHolder(byte[] initial) {
        value = initial;
    }

    public TypeCode _type() {
        return OctetListHelper.type();
    }

    public void _read(InputStream in) {
        value = OctetListHelper.read(in);
    }

    public void _write(OutputStream out) {
        OctetListHelper.write(out,value);
    }
}
