/*
 * Converts between generic CORBA object references and the HisLTIdl interface type. narrow and
 * unchecked_narrow return a reference unchanged when it already implements HisLTIdl; otherwise
 * they wrap its delegate in a new _HisLTIdlStub. read decodes a reference from a stream and
 * narrows it, and insert and extract move references through an Any.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.TypeCode;

public final class HisLTIdlHelper
{
    public static void insert (org.omg.CORBA.Any a, HisLTIdl that)
    {
        a.insert_Object (that);
    }
    public static HisLTIdl extract (org.omg.CORBA.Any a)
    {
        return narrow (a.extract_Object ());
    }
    public static TypeCode type ()
    {
        // Builds a new interface TypeCode from id() on every call rather than caching one.
        return org.omg.CORBA.ORB.init ().create_interface_tc (id (), "HisLTIdl");
    }
    public static String id () { return "IDL:HisLTIdl:1.0"; }
    public static HisLTIdl read (org.omg.CORBA.portable.InputStream in)
    {
        return narrow (in.read_Object (_HisLTIdlStub.class));
    }
    public static void write (org.omg.CORBA.portable.OutputStream out, HisLTIdl s)
    {
        out.write_Object (s);
    }
    public static HisLTIdl narrow (org.omg.CORBA.Object s)
    {
        // Null maps to null, and a reference that already implements HisLTIdl is returned as is
        // without querying its repository id.
        if (s == null)
            return null;
        else if (s instanceof HisLTIdl)
            return (HisLTIdl)s;
        else if (s._is_a ("IDL:HisLTIdl:1.0"))
        {
            // The stub shares the original reference's delegate, so calls on it reach the same
            // target object.
            _HisLTIdlStub stub = new _HisLTIdlStub ();
            stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)s)._get_delegate ());
            return stub;
        }
        else
            throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
    }

    /**
     * Skips the _is_a query and wraps any other non-null reference; the cast to ObjectImpl throws
     * ClassCastException for an object that is not one.
     */
    public static HisLTIdl unchecked_narrow (org.omg.CORBA.Object s)
    {
        if (s == null)
            return null;
        else if (s instanceof HisLTIdl)
            return (HisLTIdl)s;
        else
        {
            _HisLTIdlStub stub = new _HisLTIdlStub ();
            stub._set_delegate (((org.omg.CORBA.portable.ObjectImpl)s)._get_delegate ());
            return stub;
        }
    }
}
