package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * This class is used to call ScsObjectIdl functions.
 */
public final class ScsObjectIdlHelper {

    /**
     * ScsObjectIdl is an alias of an unbounded string. Values are plain java.lang.String, and only
     * the TypeCode records the alias name.
     */
    private static TypeCode _type = null;

    /**
     * <p>
     * This method is used to insert ScsObjectIdl types in ANY.
     *
     * @param any the ANY to receive the element.
     * @param val the element to be inserted.
     * @see Any
     */

    public static void insert(Any any, java.lang.String val) {
        // The Any is typed with the alias, not a bare string TypeCode, so receivers compare
        // against this helper's type.
        any.type(type());
        write(any.create_output_stream(), val);
    }

    /**
     * <p>
     * This method is used to extract ScsObjectIdl types from ANY.
     *
     * @param any the ANY to get the element.
     * @return the extracted element.
     * @see Any
     */

    public static java.lang.String extract(Any any) {
        return read(any.create_input_stream());
    }

     /**
     * <p>
     * This method is used to get the ScsObjectIdl Type.
     *
     * @see TypeCode
     */

    public static TypeCode type() {
        // Built on first use and then reused. Bound 0 means the aliased string is unbounded.
        if (_type == null)
            _type = ORB.init().create_alias_tc(id(), "ScsObjectIdl", ORB.init().create_string_tc(0));
        return _type;
    }

     /**
     * <p>
     * This method is used to get the repository ID.
     *
     * @return String will return the Object ID.
     * @see String
     */

    public static java.lang.String id() {
        return "IDL:ScsObjectIdl:1.0";
    }

     /**
     * <p>
     * This method is used to read the input stream.
     *
     * @param in the input stream to be read.
     * @return java.lang.String will return the element type.
     * @see java.lang.String
     */

    public static java.lang.String read(InputStream in) {
        java.lang.String result;
           // On the wire this is an ordinary CORBA string, with no alias information.
           result = in.read_string();
        return result;
    }

     /**
     * <p>
     * This method is used to write in the output stream.
     *
     * @param out the output stream to be written.
     * @param val the element to be written.
     */

    public static void write(OutputStream out, java.lang.String val) {
           // A null val cannot be marshalled as a CORBA string.
           out.write_string(val);
    }

}
