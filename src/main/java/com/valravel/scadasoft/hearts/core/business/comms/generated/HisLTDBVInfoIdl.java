package com.valravel.scadasoft.hearts.core.business.comms.generated;

// Data type contains information about a DBV file.
 
final public class HisLTDBVInfoIdl implements org.omg.CORBA.portable.IDLEntity
{ 
   
        /**
         * The no-argument constructor leaves dbvId empty and both times at zero.
         */
        public HisLTDBVInfoIdl ()  { }
   
  // Identifier of the DBV
  public String dbvId = "";  
 
  // Starttime of DBV
  public int startTime;  
   
  // Endtime of DBV
  public int endTime;  
 
  // full constructor
  public HisLTDBVInfoIdl (String _dbvId, int _startTime, int _endTime)
  {
    // The values are stored as given, so a null dbvId is kept as null.
    dbvId = _dbvId;
    startTime = _startTime;
    endTime = _endTime;
  }
 
} // class HisLTDBVInfoIdl
