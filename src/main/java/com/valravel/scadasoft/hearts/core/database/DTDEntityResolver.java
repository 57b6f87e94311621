/*
 * Answers every XML entity lookup, whatever its ids, with the DTD path read from the properties;
 * ConnectionManager installs it before parsing the Hibernate config file.
 */
package com.valravel.scadasoft.hearts.core.database;

import com.valravel.scadasoft.hearts.core.util.PropertyMgr;

import java.io.IOException;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Will return the DTD of the hibernate.cfg.xml file.
 * 
 * @see ConnectionManager
 */
public class DTDEntityResolver implements EntityResolver
{
  @Override
  public InputSource resolveEntity(String publicId, String systemId)
      throws SAXException, IOException
  {
    String dtdFile = null;
    try
    {
      dtdFile = PropertyMgr.getProperty("property.hibernate.dtd.file");
    }
    catch (Exception e)
    {
      // Wrapped as unchecked because resolveEntity may declare only SAXException and IOException.
      throw new RuntimeException(e);
    }

    return new InputSource(dtdFile);
  }
}
