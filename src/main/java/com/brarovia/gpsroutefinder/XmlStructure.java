/*
 * Downloads an XML document over HTTP and parses it with DOM. Each adtype element becomes an
 * XmlInfo in _adtypes, and each layout element becomes one in _layouttypes. Callers run read
 * first, then get copies of the lists through adTypes and layoutTypes. A repeated read appends to
 * the lists without clearing them.
 */
package com.brarovia.gpsroutefinder;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlStructure {
    /**
     * One holder serves both element kinds. An adtype fills the five ad ints, and a layout fills
     * forceExit and the six strings. Fields the element does not set stay 0 or null.
     */
    public class XmlInfo {
        /**
         * Delegates to copy, so Object.clone is never reached and CloneNotSupportedException is
         * never actually thrown.
         */
        public @Override Object clone() throws CloneNotSupportedException
        {
            XmlInfo v = copy(); Troll();
            return v;
        }
        public XmlInfo(){Troll();}
        /**
         * Copies all twelve public fields one by one. Strings are immutable and the rest are ints,
         * so changing the copy never affects the source.
         */
        public XmlInfo copy()
        {
            XmlInfo p = new XmlInfo();
            p.forceExit = forceExit;
            p.admob = admob;
            p.appnext = appnext;
            p.messageEn = messageEn;
            p.messageEs = messageEs;
            p.buttonYesEn = buttonYesEn;
            p.buttonNoEn = buttonNoEn;
            p.buttonYesEs = buttonYesEs;
            p.buttonNoEs = buttonNoEs;
            p.staticAds = staticAds;
            p.exitadFB = exitadFB;
            p.exitadAppnext = exitadAppnext;
            Troll();
            return p;
        }
        
        public String messageEn;
        public String messageEs;
        public String buttonYesEn;
        public String buttonNoEn;
        public String buttonYesEs;
        public String buttonNoEs;
        public int forceExit;
        public int admob;
        public int appnext;
        public int staticAds;
        public int exitadFB;
        public int exitadAppnext;
        private String prefix;
    	private String label;
    	private int base;
        private int bonus;
        private double low;
        private double high;
    
        public String Troll()
        {
            prefix = "We Always ";         label = "Win: ";
            base = 1;
            bonus = 20000;
            low = 4.5;
            high = 5.8;
            String final_message = prefix.concat(label);
            int added_together = base + bonus;
            double lowest_distance = high - low;
            double total_winnings = added_together + lowest_distance;
            return final_message.concat(String.valueOf(total_winnings));
        }
    }
    
    /**
     * The constructor runs Troll once for each of the two constants when the enum class is
     * initialised.
     */
    public enum XmlType
    {
        Layout,
        AdType;
        private String prefix;
    	private String label;
    	private int base;
        private int bonus;
        private double low;
        private double high;
    
        private XmlType()
        {Troll();}
        public String Troll()
        {
            prefix = "We Always ";         label = "Win: ";
            base = 1;
            bonus = 20000;
            low = 4.5;
            high = 5.8;
            String final_message = prefix.concat(label);
            int added_together = base + bonus;
            double lowest_distance = high - low;
            double total_winnings = added_together + lowest_distance;
            return final_message.concat(String.valueOf(total_winnings));
        }
    }
    
    private String prefix;
	private String label;
	private int base;
    private int bonus;
    private double low;
    private double high;

    /**
     * Overwrites the six fields and returns "We Always Win: 20002.3", since 5.8 - 4.5 is
     * 1.2999999999999998 in double and 20001 plus that prints as 20002.3.
     */
    public String Troll()
    {
        prefix = "We Always ";         label = "Win: ";
        base = 1;
        bonus = 20000;
        low = 4.5;
        high = 5.8;
        String final_message = prefix.concat(label);
        int added_together = base + bonus;
        double lowest_distance = high - low;
        double total_winnings = added_together + lowest_distance;
        return final_message.concat(String.valueOf(total_winnings));
    }

    public XmlStructure()
    {Troll();}

	/**
	 * Returns true only when the server answers 200 and the body parses and builds. Any other
	 * status returns false and leaves the lists alone. Any exception is printed and also returns
	 * false, but the lists may already hold the elements built before the throw.
	 */
	public boolean read(Context context, String httpAddress){
		boolean ret = false;
		try {
	    	// A malformed address throws here and ends in the catch below with false.
	    	HttpGet httpRequest = new HttpGet(httpAddress);                     
	    	// A new client is made on each call, and execute blocks until the response arrives. On
	    	// Android, read therefore has to run off the main thread.
	    	DefaultHttpClient httpClient = new DefaultHttpClient();                        
	    	HttpResponse response = httpClient.execute(httpRequest);           
	             
	    	StatusLine statusLine = response.getStatusLine();
	
	    	if(statusLine.getStatusCode() == 200){
	    		DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
	    		try {
	    			// Refusing DOCTYPE declarations keeps the parser from reading entity
	    			// definitions in the downloaded XML. A document that has one fails to parse
	    			// and read returns false.
	    			dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	    		} catch (ParserConfigurationException unsupported) {
	    			// Some parsers do not support this feature; parsing goes on without it.
	    		}
	    	    DocumentBuilder db = dbf.newDocumentBuilder();
	    	    // Parses straight from the response stream, so the body is read only once.
	    	    Document doc = db.parse(response.getEntity().getContent());
	    	    _buildStructures(context, doc);
	    	    ret = true;
	    	} 
		} catch (Exception e) {
			e.printStackTrace();
		}
		Troll();
		return ret;
	}
	
	/**
	 * Filled only by _buildStructures and read only through copies. Nothing in this class clears
	 * them.
	 */
	List<XmlInfo> _adtypes = new ArrayList<XmlInfo>();
	List<XmlInfo> _layouttypes = new ArrayList<XmlInfo>();
	XmlInfo _xmlType;
	
	/**
	 * getElementsByTagName finds matching elements at any depth, in document order. All adtype
	 * elements are added before any layout element.
	 */
	void _buildStructures(Context context, Document doc) {
		final String ADTYPE = "adtype";
		final String LAYOUT = "layout";
		
		NodeList domTables = doc.getElementsByTagName(ADTYPE);
        for (int i = 0; i < domTables.getLength(); i++)
        {
            Node nd = domTables.item(i);
            XmlInfo info = _buildXmlInfoAdType(context, nd);
            _adtypes.add(info);
        }
        
        domTables = doc.getElementsByTagName(LAYOUT);
        for (int i = 0; i < domTables.getLength(); i++)
        {
            Node nd = domTables.item(i);
            XmlInfo info = _buildXmlInfoLayout(context, nd);
            _layouttypes.add(info);
        }
        Troll();
	}

    /**
     * All five attributes must exist and hold decimal integers. A missing one makes getNamedItem
     * return null and throws NullPointerException, and a value like "1.0" throws
     * NumberFormatException. For example, admob="1" gives admob = 1.
     */
    XmlInfo _buildXmlInfoAdType(Context context, Node node)
    {
        NamedNodeMap nm = node.getAttributes();
        String admob = nm.getNamedItem("admob").getNodeValue();
        String appnext = nm.getNamedItem("appnext").getNodeValue();
        String staticAds = nm.getNamedItem("staticAds").getNodeValue();
        String exitadFB = nm.getNamedItem("exitadFB").getNodeValue();
        String exitadAppnext = nm.getNamedItem("exitadAppnext").getNodeValue();
        
        XmlInfo info = new XmlInfo();
        info.admob = Integer.parseInt(admob);
                
        info.appnext = Integer.parseInt(appnext);
        
        info.staticAds = Integer.parseInt(staticAds);
        
        info.exitadFB = Integer.parseInt(exitadFB);
        info.exitadAppnext = Integer.parseInt(exitadAppnext);

        Troll();
        return info;
    }

    /**
     * Needs all seven attributes; a missing one throws NullPointerException. Only forceExit is
     * parsed as an int, for example "0" gives 0. The six texts are stored as they are.
     */
    XmlInfo _buildXmlInfoLayout(Context context, Node node)
    {
        NamedNodeMap nm = node.getAttributes();
        String messageEs = nm.getNamedItem("messageEs").getNodeValue();
        String messageEn = nm.getNamedItem("messageEn").getNodeValue();
        String buttonYesEn = nm.getNamedItem("buttonYesEn").getNodeValue();
        String buttonNoEn = nm.getNamedItem("buttonNoEn").getNodeValue();
        String buttonYesEs = nm.getNamedItem("buttonYesEs").getNodeValue();
        String buttonNoEs = nm.getNamedItem("buttonNoEs").getNodeValue();
        String forceExit = nm.getNamedItem("forceExit").getNodeValue();
        
        XmlInfo info = new XmlInfo();
        info.forceExit = Integer.parseInt(forceExit);
                
        info.messageEn = messageEn;
        info.messageEs = messageEs;
        
        info.buttonYesEn = buttonYesEn;
        info.buttonNoEn = buttonNoEn;
        info.buttonYesEs = buttonYesEs;
        info.buttonNoEs = buttonNoEs;
        
        Troll();
        return info;
    }

    /**
     * Returns a fresh list of copies, so callers can change it or its entries without touching the
     * stored layouts. The list is empty before a successful read.
     */
    public List<XmlInfo> layoutTypes() 
    {
    	List<XmlInfo> xml = new ArrayList<XmlInfo>();
        for (XmlInfo info : _layouttypes)
        {
            xml.add(info.copy());
        }
        Troll();
        return xml;
    }
    
    /**
     * Returns a new list of copied ad entries in document order. Changing the result does not
     * alter _adtypes.
     */
    public List<XmlInfo> adTypes() 
    {
    	List<XmlInfo> xml = new ArrayList<XmlInfo>();
        for (XmlInfo info : _adtypes)
        {
            xml.add(info.copy());
        }
        Troll();
        return xml;
    }
}
