/*
 * Holds one process record as a plain struct with public fields. ScsProcessInfoIdlHelper reads and
 * writes these fields one by one, in the order they are declared here.
 */
package com.valravel.scadasoft.hearts.core.business.comms.generated;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Generated from IDL struct "ScsProcessInfoIdl"
 */

public final class ScsProcessInfoIdl
   implements IDLEntity
{
   //Instance variables
   public String name = "";
   /**
    * The three string fields start as empty strings. The numeric and char fields start at zero, as
    * Java defaults them.
    */
   public String state = "";
   public short phase;
   public char terminate;
   public char notification;
   public short shutdownOrder;
   public char supervisionType;
   public short priority;
   public String runString = "";
   public char snapshot;
   /**
    * initTimeout and pid travel as unsigned 32-bit values but are held in int, so a wire value
    * above 2147483647 appears negative here; for example, 4294967295 reads as -1.
    */
   public int initTimeout;
   public int pid;

   // Constructors
   public ScsProcessInfoIdl()
   {
   }

   /**
    * Assigns every field exactly as passed. Unlike the no-argument constructor, it keeps null
    * strings as null.
    */
   public ScsProcessInfoIdl(
      String name,
      String state,
      short phase,
      char terminate,
      char notification,
      short shutdownOrder,
      char supervisionType,
      short priority,
      String runString,
      char snapshot,
      int initTimeout,
      int pid
   )
   {
         this.name = name;
         this.state = state;
         this.phase = phase;
         this.terminate = terminate;
         this.notification = notification;
         this.shutdownOrder = shutdownOrder;
         this.supervisionType = supervisionType;
         this.priority = priority;
         this.runString = runString;
         this.snapshot = snapshot;
         this.initTimeout = initTimeout;
         this.pid = pid;
   }
}
