/*
 * Converts AscIdl object references to and from CORBA Any values and portable streams, and narrows
 * a plain CORBA object to the AscIdl type. extract and read both end in narrow, so each path in
 * returns null, an object that already implements AscIdl, or a new _AscIdlStub sharing the source
 * object's delegate. The repository id from id() is the one narrow checks and the one type() puts
 * in the TypeCode.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public final class AscIdlHelper 
{ 
   
  public static void insert (org.omg.CORBA.Any a, AscIdl that) 
  { 
    a.insert_Object (that); 
  } 
 
  public static AscIdl extract (org.omg.CORBA.Any a) 
  { 
    return narrow (a.extract_Object ()); 
  } 
 
  public static org.omg.CORBA.TypeCode type () 
  { 
    // ORB.init() with no arguments returns the singleton ORB, so no application ORB is needed
    // here; a new interface TypeCode is built on every call.
    return org.omg.CORBA.ORB.init ().create_interface_tc ("IDL:AscIdl:1.0", "AscIdl"); 

    } 
 
  public static String id () 
  { 
    return "IDL:AscIdl:1.0"; 
  } 
 
  public static AscIdl read (org.omg.CORBA.portable.InputStream istream) 
  { 
    // Passing the _AscIdlStub class tells the stream which class to build for the reference; the
    // result still goes through narrow.
    return narrow(istream.read_Object(_AscIdlStub.class)); 
  } 
 
  public static void write (org.omg.CORBA.portable.OutputStream ostream, AscIdl value) 
  { 
    ostream.write_Object((org.omg.CORBA.Object) value); 
  } 
 
  /** 
  * Narrow CORBA::Object to AscIdl
  */ 
  public static AscIdl narrow(org.omg.CORBA.Object obj) 
  { 
    // Order matters: null passes through, an object that already implements AscIdl is returned as
    // it is without any _is_a check, and only other references are checked against id(), failing
    // with BAD_PARAM.
    if (obj == null) 
      return null; 
    else if (obj instanceof AscIdl) 
      return (AscIdl) obj; 
    else if (!obj._is_a(id())) 
      throw new org.omg.CORBA.BAD_PARAM("Narrow failed"); 
    else 
    { 
      // The cast requires obj to be an ObjectImpl, otherwise a ClassCastException is thrown; the
      // new stub shares obj's delegate, so it reaches the same target.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate(); 
      _AscIdlStub stub = new _AscIdlStub(); 
      stub._set_delegate(delegate); 
      return stub; 
    } 
  } 
 
  /** 
  * Untyped Narrow CORBA::Object to AscIdl
  */ 
  public static AscIdl unchecked_narrow(org.omg.CORBA.Object obj) 
  { 
    // Like narrow but without the _is_a check, so a reference to some other type is still wrapped
    // here with no error.
    if (obj == null) 
      return null; 
    else if (obj instanceof AscIdl) 
      return (AscIdl) obj; 
    else 
    { 
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate(); 
      _AscIdlStub stub = new _AscIdlStub(); 
      stub._set_delegate(delegate); 
      return stub; 
    } 
  } 
 
}
