package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Time value as seconds and microseconds.
 * Generated from IDL struct "ScsTimeValIdl"
 */

public final class ScsTimeValIdl
   implements IDLEntity
{
   //Instance variables
   public int sec;
   /**
    * For example, 1.5 seconds is sec 1, usec 500000. Nothing here keeps usec below 1000000.
    */
   public int usec;

   // Constructors
   public ScsTimeValIdl()
   {
   }

   public ScsTimeValIdl(
      int sec,
      int usec
   )
   {
         this.sec = sec;
         this.usec = usec;
   }
}
