/*
 * Keeps a HisLTClientIdl reference in one public field so it can be passed as a Streamable;
 * HisLTClientIdlHelper reads, writes and types it.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

public final class HisLTClientIdlHolder 
    implements org.omg.CORBA.portable.Streamable 
{ 
  /**
   * Null until the one-argument constructor or _read sets it; _write sends whatever it holds then.
   */
  public HisLTClientIdl value; 
 
  public HisLTClientIdlHolder () 
  { 
  } 
 
  public HisLTClientIdlHolder (HisLTClientIdl initial) 
  { 
    value = initial; 
  } 
 
  public org.omg.CORBA.TypeCode _type () 
  { 
    return HisLTClientIdlHelper.type (); 
  } 
 
  public void _read (org.omg.CORBA.portable.InputStream istream) 
  { 
    value = HisLTClientIdlHelper.read (istream); 
  } 
 
  public void _write (org.omg.CORBA.portable.OutputStream ostream) 
  { 
    HisLTClientIdlHelper.write (ostream, value); 
  } 
 
}
