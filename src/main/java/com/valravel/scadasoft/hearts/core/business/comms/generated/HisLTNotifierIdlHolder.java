/*
 * Carries a HisLTNotifierIdl reference for out and inout parameters. The ORB calls _read to fill
 * value from a stream and _write to send it, both through HisLTNotifierIdlHelper, and _type
 * reports the interface TypeCode.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class HisLTNotifierIdlHolder implements Streamable {
    public com.valravel.scadasoft.hearts.core.business.comms.generated.HisLTNotifierIdl value;

    public HisLTNotifierIdlHolder() {
    }

    public HisLTNotifierIdlHolder(HisLTNotifierIdl initial) {
        value = initial;
    }

    public TypeCode _type() {
        return HisLTNotifierIdlHelper.type();
    }

    public void _read(InputStream in) {
        value = HisLTNotifierIdlHelper.read(in);
    }

    public void _write(OutputStream out) {
        HisLTNotifierIdlHelper.write(out,value);
    }
}
