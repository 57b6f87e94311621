/*
 * Holds a float array in one public field so a FloatList can travel as a Streamable; reading,
 * writing and the TypeCode all come from FloatListHelper.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

final public class FloatListHolder 
    implements org.omg.CORBA.portable.Streamable 
{ 
  /**
   * Null until set; the second constructor keeps the caller's array itself, so changes to it show
   * here.
   */
  public float value[] = null; 
 
  public FloatListHolder () 
  { 
  } 
 
  public FloatListHolder (float[] initial) 
  { 
    value = initial; 
  } 
 
  public org.omg.CORBA.TypeCode _type () 
  { 
    return FloatListHelper.type (); 
  } 
 
  public void _read (org.omg.CORBA.portable.InputStream istream) 
  { 
    value = FloatListHelper.read (istream); 
  } 
 
  public void _write (org.omg.CORBA.portable.OutputStream ostream) 
  { 
    FloatListHelper.write (ostream, value); 
  } 
 
}
