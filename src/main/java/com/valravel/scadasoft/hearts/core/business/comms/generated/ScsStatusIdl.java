/*
 * Holds a status as two short numbers, major and minor. ScsStatusIdlHelper marshals them in that
 * order.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL struct "ScsStatusIdl"
 */

public final class ScsStatusIdl
   implements IDLEntity
{
   //Instance variables
   public short major;
   public short minor;

   // Constructors
   public ScsStatusIdl()
   {
   }

   /**
    * Sets both parts as given. The no-argument constructor leaves both at zero.
    */
   public ScsStatusIdl(
      short major,
      short minor
   )
   {
         this.major = major;
         this.minor = minor;
   }
}
