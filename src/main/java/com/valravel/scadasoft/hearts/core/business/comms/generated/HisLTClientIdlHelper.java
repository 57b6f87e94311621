/*
 * Converts HisLTClientIdl object references to and from CORBA Any values and portable streams, and
 * narrows plain CORBA objects to that type. extract and read both finish in narrow, which returns
 * null for null, the object itself if it already implements HisLTClientIdl, or a new
 * _HisLTClientIdlStub sharing its delegate. id() supplies the repository id that narrow checks and
 * that type() embeds.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public final class HisLTClientIdlHelper 
{ 
   
  public static void insert (org.omg.CORBA.Any a, HisLTClientIdl that) 
  { 
    a.insert_Object (that); 
  } 
 
  public static HisLTClientIdl extract (org.omg.CORBA.Any a) 
  { 
    return narrow (a.extract_Object ()); 
  } 
 
  public static org.omg.CORBA.TypeCode type () 
  { 
    // Uses the singleton ORB from the no-argument ORB.init(), and builds a new TypeCode on each
    // call.
    return org.omg.CORBA.ORB.init ().create_interface_tc ("IDL:HisLTClientIdl:1.0", "HisLTClientIdl"); 

    } 
 
  public static String id () 
  { 
    return "IDL:HisLTClientIdl:1.0"; 
  } 
 
  public static HisLTClientIdl read (org.omg.CORBA.portable.InputStream istream) 
  { 
    // The _HisLTClientIdlStub class tells the stream what to build; narrow then settles the
    // result's type.
    return narrow(istream.read_Object(_HisLTClientIdlStub.class)); 
  } 
 
  public static void write (org.omg.CORBA.portable.OutputStream ostream, HisLTClientIdl value) 
  { 
    ostream.write_Object((org.omg.CORBA.Object) value); 
  } 
 
  /** 
  * Narrow CORBA::Object to HisLTClientIdl
  */ 
  public static HisLTClientIdl narrow(org.omg.CORBA.Object obj) 
  { 
    // A reference that already implements HisLTClientIdl skips the _is_a check; any other
    // reference must report id() through _is_a, or BAD_PARAM is thrown.
    if (obj == null) 
      return null; 
    else if (obj instanceof HisLTClientIdl) 
      return (HisLTClientIdl) obj; 
    else if (!obj._is_a(id())) 
      throw new org.omg.CORBA.BAD_PARAM("Narrow failed"); 
    else 
    { 
      // The cast throws ClassCastException unless obj is an ObjectImpl; sharing the delegate keeps
      // the stub bound to the same target.
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate(); 
      _HisLTClientIdlStub stub = new _HisLTClientIdlStub(); 
      stub._set_delegate(delegate); 
      return stub; 
    } 
  } 
 
  /** 
  * Untyped Narrow CORBA::Object to HisLTClientIdl
  */ 
  public static HisLTClientIdl unchecked_narrow(org.omg.CORBA.Object obj) 
  { 
    // Omits the _is_a check, so a reference of another type is wrapped here without any error.
    if (obj == null) 
      return null; 
    else if (obj instanceof HisLTClientIdl) 
      return (HisLTClientIdl) obj; 
    else 
    { 
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate(); 
      _HisLTClientIdlStub stub = new _HisLTClientIdlStub(); 
      stub._set_delegate(delegate); 
      return stub; 
    } 
  } 
 
}
