/*
 * Carries a ScsMessageTag for out and inout parameters. _read replaces value with a newly read
 * struct and _write sends the current value, both through ScsMessageTagHelper, and _type returns
 * the struct TypeCode.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ScsMessageTagHolder implements Streamable {
    public ScsMessageTag value;

    public ScsMessageTagHolder() {
    }

    public ScsMessageTagHolder(ScsMessageTag initial) {
        value = initial;
    }

    public TypeCode _type() {
        return ScsMessageTagHelper.type();
    }

    public void _read(InputStream in) {
        value = ScsMessageTagHelper.read(in);
    }

    public void _write(OutputStream out) {
        ScsMessageTagHelper.write(out,value);
    }
}
