/*
 * Holds shared constants for the FIR screens: colours, fonts and borders for styling Swing
 * components, text strings, HTML fragments for marking required labels, and a few field sizes.
 * Fields in an interface are implicitly public static final, so each value is created once when
 * the interface is initialized. Every class that implements it reads the same objects by simple
 * name, together with the constants inherited from JalvoviaConstants.
 */
package org.jalvovia.cas.state.offline.view.fir;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;

/**
 * Extending JalvoviaConstants puts its constants in scope for any implementer of this interface as
 * well.
 */
public interface FIRInterface extends JalvoviaConstants {

String actionListener="Action listener of  ";
   String age="Age";
    String ageFrom="Age From";
    String ageTo="Age To";    
    String alertMessage="Alert_Message";
    
    String Arial="Arial";
    /**
     * Color.decode parses the hex text during interface initialization; a malformed string would
     * throw there and make initialization fail for every user.
     */
    Color bgColor= Color.decode("#e0e6ff");
    Font borderPanelFont=new Font("Arial Unicode MS", Font.BOLD, 10);
 
    String briefTextArea="BriefDescNCRTextArea";
    Color buttonBackGround=Color.decode("#cacfd2");
    /**
     * Border values are single shared objects, so every component given buttonBorder paints with
     * the same LineBorder instance.
     */
    Border buttonBorder=new LineBorder(Color.decode("#13376c"));
    String ncrFirNo="REASSINMENT_FIRNCRNo";
    //table header font size
        Font tableHeaderFont=new Font("Arial Unicode MS", Font.BOLD, 10);
    Font buttonFont =new Font("Arial Unicode MS", Font.PLAIN, 10);
    Color buttonForeGround=Color.decode("#133763");
    Color callenderButton=Color.decode("#cacfd2");
    String clear="FIR_Clear";
    String close="FIR_Close";
    String cm="c.m.";
    String colony="Colony/Locality/Area";
    String colonyNamePermanent="Colony/Locality/Area in Permanent Address";
     Color comboBgColor=Color.WHITE;
    
    Color copyrightForegroundLabelColor=Color.decode("#6e6f6f");//grey
    
    Font labelFont =new Font("Arial Unicode MS", Font.PLAIN, 11);
    Color elBtnBgColor=Color.decode("#cacfd2");
    Color elBtnFgColor=Color.decode("#13376c");    //EL Button text color 	
    String Error="Error!";
	String feet = "feet";
        String firDeformities="FIR_Deformities";
        String firSave = "FIR_Save";
	String firstName = "First Name";
        /**
         * firstName and FirstName hold the same text but are separate constants; changing one
         * leaves the other as it is, just as with pincode and pinCode.
         */
        String FirstName = "First Name";
    //Dark Blue's
    Color foreGround=Color.decode("#13376c");
    Color foregroundLabelColor=Color.decode("#767676");
    String from = "from";
    String houseNo="House Number";
    String houseNumberPermanent="House Number in Permanent Address";
    /**
     * The http fragments build HTML label text: http + "Age" + httpfinal gives
     * "<html><body>Age<font color='red'> *</font></body></html>", a label with a red asterisk;
     * httpfinal equals http1 + http2 + http3, and http4 closes the markup without the asterisk.
     */
    String http = "<html><body>";
    String http1 = "<font color='red'>";
    String http2 = " *";
    String http3 = "</font></body></html>";
    String http4 = "</body></html>";
    String httpfinal = "<font color='red'> *</font></body></html>";
    String inches = "inches";
    String india = "India";
    Color jSeparatorBackGroundColor = Color.decode("#364b94");
    Color labelBgColor=Color.decode("#e0e6ff");
    Border labelBorder=new LineBorder(Color.decode("#c5d3dc"));
    

    Border labelBorderFieldColr=new LineBorder(new Color(224, 224, 224));

    Color lineBorderColor=Color.decode("#a3bfe3");

     Font loginFooterBoldFont = new Font("Arial", Font.BOLD, 9);
     Font loginFooterFont = new Font("Arial", Font.PLAIN, 9);

    Font versionAlertFont = new Font("Arial", Font.ITALIC, 11);
    Font loginLabelFont=new Font("Arial Unicode MS", Font.PLAIN, 13);
   String  Lost_SearchRegistration = "Search Registration";
   String  LostPropRegistration = "Lost Property Registration";
   String lpFailureMessage="Lost property data has not been saved";
   /**
    * Ends with a colon and a space so the registration number can be appended directly.
    */
   String lpMessage="Lost property has been registered successfully. Registration Num is : ";
    String message = "Are you sure to save records?";
String messageForVictim = "Add Ateast one table data for Other Information";
    /**
     * Ends with a space so the inquest number can follow directly.
     */
    String messagePostMortem = "Post Mortem Waive request against Inquest Number ";
    String ncrNo="NCR_No1";
    String next="FIR_Next";
    String no = "NO";
    String pincode="Pincode";
    String pinCode="Pincode";
    String previous="FIR_Previous";
    Color resetBgColor=Color.decode("#bfc5cd");
    
    Color resetColor=Color.decode("#1372bd");
    Color setBackground=Color.decode("#f7f4f4");
    Color setBackGroundTab=Color.decode("#d9e2fb");
    
    Color setForeGround=Color.decode("#15428b");  
    String streetName="Street Name";
    String streetNamePermanent="Street Name in Permanent Address";
    Color subHeaderFontColor=Color.decode("#35488e");
    
    Color tableCellRenderBackGround=Color.decode("#B0C4DE");
    Color tableHeaderBackGroungColor =Color.decode("#2b6ac1");

    String tehsil="Tehsil/Block/Mandal";

    /**
     * One TitledBorder with an empty title is shared by all users, and TitledBorder is mutable, so
     * setting its title through one reference changes it wherever it is installed.
     */
    TitledBorder titleBorder=BorderFactory.createTitledBorder("");
    Color titleColor=Color.decode("#2a5eba");
    
	String to = "to";
    String UIDB_Inquest_No="UIDB_Inquest_No";
    String Unidetified_No="Unidetified_No";
    String Unidetified_Provide_Details="Unidetified_Provide_Details_(If_Yes)";

    String Unidetified_Yes="Unidetified_Yes";
    

    String village="FIR_Village/Town/City";
    String yes = "Yes";

    String zeros = "0000000000";
    String Complaint_Complainant = "Complaint_Complainant";
    String Complaint_Accused = "Complaint_Accused";
        String select="Select";
        String Default_Date = "01/01/1900";

    
    /**
     * Same RGB as the line colour of labelBorderFieldColr.
     */
    Color searchFieldColr=new Color(224, 224, 224);
    /**
     * Two size pairs for search text fields; each width goes with the height declared just after
     * it, and the pair named with 2 is wider and shorter.
     */
    int widthOfSearchTextField2 = 322;
    int heightOfSearchTextField2 = 14;   
    int widthOfSearchTextField = 220;
    int heightOfSearchTextField  = 20;
  
       
}
