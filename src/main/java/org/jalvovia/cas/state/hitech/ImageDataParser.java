/*
 * Turns one XML pen message into a DrawDataHolder. parsedata reads the text of the first FROM
 * element and passes the text of each XY element, in document order, to addData. Callers must run
 * parsedata before getHolder, which returns null until then. main parses an embedded sample and
 * prints the resulting holder.
 */
package org.jalvovia.cas.state.hitech;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ImageDataParser {

	String  text = "";
	DrawDataHolder holder;
	public ImageDataParser(String text) {
		super();
		this.text = text;
	}
	
	
	public DrawDataHolder getHolder() {
		return holder;
	}


	void parsedata() throws Exception
	{
		DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
		// pen data never carries a DOCTYPE; refuse one to keep external entities out
		dbFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
		 // The string is encoded as UTF-8 bytes and parsed from them. Malformed XML throws out of
		 // parsedata before holder is assigned.
		 Document doc = dBuilder.parse(new  InputSource(new ByteArrayInputStream(text.getBytes("utf-8"))));
		 System.out.println(getTextForTag(doc.getDocumentElement(), "FROM"));
		  // getElementsByTagName searches all descendants, so XY elements are found whatever
		  // element wraps them, such as NOTE in the sample.
		  NodeList  nl = getAllData(doc.getDocumentElement(), "XY");
		  holder = new DrawDataHolder();
		  holder.setFrom(getTextForTag(doc.getDocumentElement(), "FROM"));
		  // If getAllData returned null, getLength throws here and the caller's catch handles it.
		  for(int i = 0;i < nl.getLength();i++)
		  {
			  System.out.println(nl.item(i).getTextContent());
			  holder.addData(nl.item(i).getTextContent());
		  }
	}
	
	
	
	String getTextForTag(Node node, String tagName)
	{
		// Returns null when the tag is absent: item(0) is then null, and the resulting exception
		// is caught and printed.
		String  ret  = null;
		try
		{
			Element eElement = (Element) node;
			ret = eElement.getElementsByTagName(tagName).item(0).getTextContent();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}
	
	NodeList getAllData(Node node, String tagName)
	{
		// Returns null if node is null or not an Element. An absent tag gives an empty list
		// instead, so the loop in parsedata runs zero times.
		NodeList  ret  = null;
		try
		{
			Element eElement = (Element) node;
			ret = eElement.getElementsByTagName(tagName);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return ret;
	}
	
	
	public static void main(String[] args) throws Exception {
		// Each XY text here has the form addData expects, for example ST:1#X:409#Y:770.
		String  text = "<NOTES><FROM>DOWNLOAD</FROM><COUNT>1</COUNT><NOTE><XY> ST:1#X:409#Y:770 </XY><XY> ST:2#X:410#Y:770 </XY><XY> ST:2#X:409#Y:770 </XY><XY> ST:2#X:409#Y:770 </XY><XY> ST:2#X:410#Y:773 </XY><XY> ST:2#X:411#Y:779 </XY><XY> ST:2#X:416#Y:787 </XY><XY> ST:2#X:424#Y:797 </XY><XY> ST:2#X:436#Y:807 </XY><XY> ST:2#X:452#Y:816 </XY><XY> ST:3#X:500#Y:0 </XY><XY> ST:1#X:483#Y:826 </XY><XY> ST:2#X:482#Y:826 </XY><XY> ST:2#X:482#Y:827 </XY><XY> ST:2#X:481#Y:828 </XY><XY> ST:2#X:477#Y:835 </XY><XY> ST:2#X:471#Y:845 </XY><XY> ST:2#X:463#Y:858 </XY><XY> ST:2#X:454#Y:872 </XY><XY> ST:3#X:500#Y:0 </XY><XY> ST:1#X:405#Y:887 </XY><XY> ST:2#X:405#Y:887 </XY><XY> ST:2#X:404#Y:887 </XY><XY> ST:2#X:404#Y:888 </XY><XY> ST:2#X:404#Y:888 </XY><XY> ST:2#X:404#Y:888 </XY><XY> ST:2#X:410#Y:895 </XY><XY> ST:2#X:415#Y:902 </XY><XY> ST:2#X:424#Y:911 </XY><XY> ST:2#X:436#Y:921 </XY><XY> ST:3#X:500#Y:0 </XY><XY> ST:1#X:431#Y:946 </XY><XY> ST:2#X:431#Y:947 </XY><XY> ST:2#X:432#Y:947 </XY><XY> ST:2#X:433#Y:949 </XY><XY> ST:2#X:437#Y:955 </XY><XY> ST:2#X:443#Y:963 </XY><XY> ST:2#X:450#Y:971 </XY><XY> ST:2#X:460#Y:979 </XY><XY> ST:2#X:471#Y:986 </XY><XY> ST:3#X:500#Y:0 </XY><XY> ST:1#X:497#Y:992 </XY><XY> ST:2#X:497#Y:992 </XY><XY> ST:2#X:496#Y:993 </XY><XY> ST:2#X:494#Y:994 </XY><XY> ST:2#X:490#Y:999 </XY><XY> ST:2#X:484#Y:1008 </XY><XY> ST:2#X:476#Y:1019 </XY><XY> ST:2#X:468#Y:1030 </XY><XY> ST:2#X:457#Y:1044 </XY><XY> ST:2#X:448#Y:1059 </XY><XY> ST:3#X:500#Y:0 </XY></NOTE></NOTES>";
		ImageDataParser p = new ImageDataParser(text);
		p.parsedata();
		DrawDataHolder  holder = p.getHolder();
		System.out.println(holder);
	}
}
