/*
 * Carries an AscIdl reference in one mutable public field so it can be passed as a Streamable;
 * _read, _write and _type all hand off to AscIdlHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public final class AscIdlHolder 
    implements org.omg.CORBA.portable.Streamable 
{ 
  /**
   * Null after the no-argument constructor; _read replaces it with the reference it reads.
   */
  public AscIdl value; 
 
  public AscIdlHolder () 
  { 
  } 
 
  public AscIdlHolder (AscIdl initial) 
  { 
    value = initial; 
  } 
 
  public org.omg.CORBA.TypeCode _type () 
  { 
    return AscIdlHelper.type (); 
  } 
 
  public void _read (org.omg.CORBA.portable.InputStream istream) 
  { 
    value = AscIdlHelper.read (istream); 
  } 
 
  public void _write (org.omg.CORBA.portable.OutputStream ostream) 
  { 
    AscIdlHelper.write (ostream, value); 
  } 
 
}
