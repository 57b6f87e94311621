/*
 * Wraps an int array so it can travel as an out or inout parameter. The ORB fills value through
 * _read and sends it through _write, both of which delegate to LongListHelper, while _type
 * supplies the matching TypeCode.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LongListHolder implements Streamable {
    public int[] value;

    public LongListHolder() {
    }

    public LongListHolder(int[] initial) {
        value = initial;
    }

    public TypeCode _type() {
        return LongListHelper.type();
    }

    public void _read(InputStream in) {
        value = LongListHelper.read(in);
    }

    public void _write(OutputStream out) {
        LongListHelper.write(out,value);
    }
}
