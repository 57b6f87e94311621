/*
 * Carries an ScsProcessIdl reference for out and inout parameters. The ORB reads and writes value
 * through ScsProcessIdlHelper, and _type reports the interface TypeCode.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ScsProcessIdlHolder implements Streamable {
    public ScsProcessIdl value;

    public ScsProcessIdlHolder() {
    }

    public ScsProcessIdlHolder(ScsProcessIdl initial) {
        value = initial;
    }

    public TypeCode _type() {
        return ScsProcessIdlHelper.type();
    }

    public void _read(InputStream in) {
        value = ScsProcessIdlHelper.read(in);
    }

    public void _write(OutputStream out) {
        ScsProcessIdlHelper.write(out,value);
    }
}
