/*
 * Builds an XPath expression string that extracts the hour from a time string, on the same pattern
 * as the day extractor. A layout name picks a case. The separators spreOne, spreTwo and spreThree
 * then decide between a fixed slice, a slice counted from the end, or a cut at a separator.
 */
package date.extract;

public class GetHour {
	
	public String returnHour(
			String inputFormat,
			String inputDate,
			String spreOne, String spreTwo, String spreThree) {	
		String strOut = "";
		
		switch (DateDef.TimeChoice.getTimeFormat(inputFormat)) 
		{
			// A two-digit hour leads each of these layouts, so the first two characters are taken
			// whatever the separators are.
			case hhmmss:
			case hhmss:
			case hhmms:
			case hhms:
			case hhmm:
			case hhm:
			case hhss:
			case hhs:
			case hh:
					strOut = "substring(" + inputDate + ", 1, 2)";
					break;
			case hmmss:
					// Hour width varies, so the code cuts before spreOne if it is set. Otherwise
					// it drops the four-character mmss tail plus one character per nonempty
					// spreTwo or spreThree, for example 4+1+1 = 6 when both are set.
					if(!DateDef.SPRE_EMPTY.equals(spreOne)) 
						strOut = "substring-before(" + inputDate + ",'" + spreOne + "')";
					else if(DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree)) 
						strOut = "substring(" + inputDate + ", 1, string-length(" + inputDate + ")-4)";
					else if((DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&DateDef.SPRE_EMPTY.equals(spreThree)) 
					   || (DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree)))
						strOut = "substring(" + inputDate + ", 1, string-length(" + inputDate + ")-5)";
					else if(DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)&&!DateDef.SPRE_EMPTY.equals(spreThree)) 
						strOut = "substring(" + inputDate + ", 1, string-length(" + inputDate + ")-6)";
					break;
			// Without spreOne no branch matches, and the result stays the Java empty string.
			case hmss:
			case hms:
					if(!DateDef.SPRE_EMPTY.equals(spreOne)) 
						strOut = "substring-before(" + inputDate + ",'" + spreOne + "')";
					break;
			case hmms:
					// With only spreTwo, the text before it is the hour followed by mm, so its
					// last two characters are dropped.
					if(!DateDef.SPRE_EMPTY.equals(spreOne)) 
						strOut = "substring-before(" + inputDate + ",'" + spreOne + "')";
					else if(DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring(substring-before(" + inputDate + ",'" + spreTwo + "'),1,string-length(substring-before(" + inputDate + ",'" + spreTwo + "'))-2)";
					break;
			case hmm:
			case hss:
					// With a two-character tail after the hour, drop 2 characters, or 3 when
					// spreTwo trails it. The main method prints the latter as
					// substring($inputDate,1,string-length($inputDate)-3).
					if(DateDef.SPRE_EMPTY.equals(spreOne)&&DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring(" + inputDate + ",1,string-length(" + inputDate + ")-2)";
					else if(!DateDef.SPRE_EMPTY.equals(spreOne)) 
						strOut = "substring-before(" + inputDate + ",'" + spreOne + "')";
					else if(DateDef.SPRE_EMPTY.equals(spreOne)&&!DateDef.SPRE_EMPTY.equals(spreTwo)) 
						strOut = "substring(" + inputDate + ",1,string-length(" + inputDate + ")-3)";
					break;
			case hm:
			case hs:
					if(!DateDef.SPRE_EMPTY.equals(spreOne)) 
						strOut = "substring-before(" + inputDate + ",'" + spreOne + "')";
					break;
			case h:
					if(DateDef.SPRE_EMPTY.equals(spreOne)) 
						strOut = inputDate;
					else 
						strOut = "substring-before(" + inputDate + ",'" + spreOne + "')";
					break;
			default:
					// Layouts with no hour field, and others, give the XPath literal ''.
					strOut = "''";
					break;
			}
		
		return strOut;
	}

	public static void main(String[] args) {
		String strTime = "";
		GetHour gt = new GetHour();

		strTime = gt.returnHour("hmm","$inputDate", "", "s" , "");

		System.out.println("XSLT for Hour: " + strTime);
	}

}
