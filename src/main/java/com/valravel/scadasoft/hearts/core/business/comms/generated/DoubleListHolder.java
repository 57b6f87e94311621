/*
 * Wraps a double array as a Streamable so a DoubleList value can be read into, or written from, a
 * single mutable field; DoubleListHelper does the marshalling and supplies the TypeCode.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

final public class DoubleListHolder 
    implements org.omg.CORBA.portable.Streamable 
{ 
  /**
   * Null after the no-argument constructor; the other constructor stores the caller's array
   * itself, not a copy.
   */
  public double value[] = null; 
 
  public DoubleListHolder () 
  { 
  } 
 
  public DoubleListHolder (double[] initial) 
  { 
    value = initial; 
  } 
 
  public org.omg.CORBA.TypeCode _type () 
  { 
    return DoubleListHelper.type (); 
  } 
 
  public void _read (org.omg.CORBA.portable.InputStream istream) 
  { 
    // Replaces the whole array reference with the one the helper reads.
    value = DoubleListHelper.read (istream); 
  } 
 
  public void _write (org.omg.CORBA.portable.OutputStream ostream) 
  { 
    DoubleListHelper.write (ostream, value); 
  } 
 
}
