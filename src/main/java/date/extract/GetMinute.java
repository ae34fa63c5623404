/*
 * Builds, as text, an XSLT/XPath expression that pulls the minute digits out of a time value. The
 * time value is given by the expression in inputDate, which is pasted verbatim and so must itself
 * be valid XPath, such as a variable reference. returnMinute switches on the pattern constant that
 * DateDef.TimeChoice.getTimeFormat derives from inputFormat. Inside each pattern, it picks a
 * branch by which of the three separators are empty. The separators are placed inside single
 * quotes in the output. A main method prints one sample result.
 */
package date.extract;

public class GetMinute {
	/** 
	 *  returnMinute with five parameters 
	 *  method to return XSLT for Minute from the Input Date & Time patterns and delimiters, based on the Input Date Format.
	 *  use 'DateDef' & 'TimeChoice' classes
	*/
	public String returnMinute(String inputFormat, String inputDate, String spreOne, String spreTwo, String spreThree){
		// Stays empty when a known pattern meets a separator combination that no branch handles,
		// so callers can get "" rather than the "''" literal that the default case produces.
		String strOut = "";	
		switch (DateDef.TimeChoice.getTimeFormat(inputFormat)) {
		
			// Minutes are the two characters after a two-character hour, at 1-based XPath position
			// 3, or at position 4 when a separator sits between them, e.g. "10:30:45" gives
			// substring(x, 4, 2) = "30".
			case hhmmss:
			case hhmms :
				if ("".equals(spreOne))
						strOut = new StringBuilder().append("substring(").append(inputDate).append(", 3, 2)").toString();
				else {
					strOut = new StringBuilder().append("substring(").append(inputDate).append(", 4, 2)").toString();}
				break;
			case hhmss :
				// The first check requires all three separators to be empty, and the second
				// accepts any spreThree. For example, "10545" with no separators drops the hour
				// with substring(x,3) to give "545", then keeps length 3-2 = 1 character, "5". The
				// -3 variants also drop one trailing character, so they only fit a
				// single-character spreThree.
				if ("".equals(spreOne) && "".equals(spreTwo) && "".equals(spreThree))
					strOut = new StringBuilder().append("substring(substring(")
												.append(inputDate)
												.append(",3),1,string-length(substring(")
												.append(inputDate)
												.append(",3))-2)").toString();
				else if (!"".equals(spreOne) && !"".equals(spreTwo))
					strOut = new StringBuilder().append("substring-before(substring(")
												.append(inputDate)
												.append(",4),'")
												.append(spreTwo)
												.append("')").toString();		
				else if (!"".equals(spreOne) && "".equals(spreTwo) && "".equals(spreThree))
					strOut = new StringBuilder().append("substring(substring(")
												.append(inputDate)
												.append(",4),1,string-length(substring(")
												.append(inputDate)
												.append(",4))-2)").toString();
				else if (!"".equals(spreOne) && "".equals(spreTwo) && !"".equals(spreThree))
					strOut = new StringBuilder().append("substring(substring(")
												.append(inputDate)
												.append(",4),1,string-length(substring(")
												.append(inputDate)
												.append(",4))-3)").toString();
				else if ("".equals(spreOne) && !"".equals(spreTwo))
					strOut = new StringBuilder().append("substring(substring-before(")
												.append(inputDate)
												.append(",'")
												.append(spreTwo)
												.append("'),3)").toString();			
				else if ("".equals(spreOne) && "".equals(spreTwo) && !"".equals(spreThree))
					strOut = new StringBuilder().append("substring(substring(")
												.append(inputDate)
												.append(",3),1,string-length(substring(").append(inputDate)
												.append(",3))-3)").toString();
				break;
			case hhms :
				// Only handles a non-empty spreTwo, because without it the variable-length minute
				// has no right-hand boundary; otherwise strOut stays "".
				if (!"".equals(spreOne) && !"".equals(spreTwo))
					strOut = new StringBuilder().append("substring-before(substring(")
												.append(inputDate)
												.append(",4),'")
												.append(spreTwo)
												.append("')").toString();			
				else if ("".equals(spreOne) && !"".equals(spreTwo))
					strOut = new StringBuilder().append("substring-before(substring(")
												.append(inputDate)
												.append(",3),'")
												.append(spreTwo)
												.append("')").toString();		
				break;
			case hmmss :
				// With no hour separator, minutes are counted back from the end. Example with no
				// separators: "93045" has length 5, and 5-3 = 2 gives substring(x,2,2) = "30".
				// Each extra separator after the minutes moves the start back by one: "930:45"
				// uses 6-4 = 2, and "930:45z" uses 7-5 = 2.
				if (!"".equals(spreOne) )
					strOut = new StringBuilder().append("substring(substring-after(")
												.append(inputDate)
												.append(",'")
												.append(spreOne)
												.append("'),1,2)").toString();
				else if ("".equals(spreOne) && "".equals(spreTwo) && "".equals(spreThree))
					strOut = new StringBuilder().append("substring(")
												.append(inputDate)
												.append(", string-length(").append(inputDate)
												.append(")-3,2)").toString();
				else if (("".equals(spreOne) && !"".equals(spreTwo) && "".equals(spreThree)) || ("".equals(spreOne) && "".equals(spreTwo) && !"".equals(spreThree)))
					strOut = new StringBuilder().append("substring(")
												.append(inputDate)
												.append(", string-length(")
												.append(inputDate)
												.append(")-4,2)").toString();
				else if ("".equals(spreOne) && !"".equals(spreTwo) && !"".equals(spreThree))
					strOut = new StringBuilder().append("substring(")
												.append(inputDate)
												.append(", string-length(")
												.append(inputDate)
												.append(")-5,2)").toString();
				break;
	
			case hmss :
				// The hour width is variable, so the text after spreOne is taken and the two
				// second digits are trimmed from its end, or three when a one-character spreThree
				// trails.
				if (!"".equals(spreOne) && "".equals(spreTwo) && "".equals(spreThree))
					strOut = new StringBuilder().append("substring(substring-after(")
												.append(inputDate)
												.append(",'")
												.append(spreOne)
												.append("'),1, string-length(substring-after(")
												.append(inputDate)
												.append(",'")
												.append(spreOne)
												.append("'))-2)").toString();
				else if (!"".equals(spreOne) && !"".equals(spreTwo))
					strOut = new StringBuilder().append("substring-before(substring-after(")
												.append(inputDate)
												.append(",'")
												.append(spreOne)
												.append("'),'").append(spreTwo)
												.append("')").toString();
				else if (!"".equals(spreOne) && "".equals(spreTwo) && !"".equals(spreThree))
					strOut = new StringBuilder().append("substring(substring-after(")
												.append(inputDate)
												.append(",'")
												.append(spreOne)
												.append("'),1, string-length(substring-after(")
												.append(inputDate)
												.append(",'")
												.append(spreOne)
												.append("'))-3)").toString();
				break;
			case hmms :
				// Without spreOne, the text before spreTwo ends in the minutes. For example,
				// "930:5" gives "930", and substring("930", 3-1, 2) = "30".
				if (!"".equals(spreOne) )
					strOut = new StringBuilder().append("substring(substring-after(")
												.append(inputDate)
												.append(",'")
												.append(spreOne)
												.append("'),1,2)").toString();
				else if ("".equals(spreOne) && !"".equals(spreTwo))
					strOut = new StringBuilder().append("substring(substring-before(")
												.append(inputDate)
												.append(",'")
												.append(spreTwo)
												.append("'),string-length(substring-before(")
												.append(inputDate)
												.append(",'")
												.append(spreTwo).append("'))-1,2)").toString();
				break;
			case hms :
				// Needs both separators, since both the hour and the second may be one digit; any
				// other combination leaves "".
				if (!"".equals(spreOne) && !"".equals(spreTwo))
					strOut = new StringBuilder().append("substring-before(substring-after(")
												.append(inputDate)
												.append(",'")
												.append(spreOne)
												.append("'),'")
												.append(spreTwo)
												.append("')").toString();			
				break;
			case hhmm :
			case hmm :				
				// Takes the last two characters, e.g. "0930" gives substring(x, 4-1, 2) = "30". A
				// non-empty spreTwo is treated as one trailing character and shifts the start back
				// by one.
				if("".equals(spreTwo))
						strOut = new StringBuilder().append("substring(")
													.append(inputDate)
													.append(", string-length(")
													.append(inputDate)
													.append(")-1, 2)").toString();
				else
					strOut = new StringBuilder().append("substring(")
												.append(inputDate)
												.append(", string-length(")
												.append(inputDate)
												.append(")-2, 2)").toString();
				break;
			case hhm :
				// The minute runs to the end or up to spreTwo, starting after the two hour
				// characters and the optional spreOne.
				if ("".equals(spreOne) && "".equals(spreTwo))
					strOut = new StringBuilder().append("substring(")
												.append(inputDate)
												.append(",3)").toString();	
				else if (!"".equals(spreOne) && "".equals(spreTwo))
					strOut = new StringBuilder().append("substring(")
												.append(inputDate)
												.append(",4)").toString();	
				else if (!"".equals(spreOne) && !"".equals(spreTwo))
					strOut = new StringBuilder().append("substring-before(substring(")
												.append(inputDate)
												.append(",4),'")
												.append(spreTwo)
												.append("')").toString();			
				else if ("".equals(spreOne) && !"".equals(spreTwo))
					strOut = new StringBuilder().append("substring-before(substring(")
												.append(inputDate)
												.append(",3),'")
												.append(spreTwo)
												.append("')").toString();								
				break;
			case hm :
				// Minutes follow spreOne and end at spreTwo, or at the end when spreTwo is empty.
				// Without spreOne, strOut stays "".
				if (!"".equals(spreOne) && "".equals(spreTwo))
					strOut = new StringBuilder().append("substring-after(")
												.append(inputDate)
												.append(",'")
												.append(spreOne)
												.append("')").toString();	
				else if (!"".equals(spreOne) && !"".equals(spreTwo))
					strOut = new StringBuilder().append("substring-before(substring-after(")
												.append(inputDate)
												.append(",'")
												.append(spreOne)
												.append("'),'")
												.append(spreTwo)
												.append("')").toString();			
				break;
			case mmss :
			case mms :
			case mm :
				// Minutes lead with a fixed width of two, so separators do not matter here.
				strOut = new StringBuilder().append("substring(")
											.append(inputDate)
											.append(", 1, 2)").toString();
				break;
			case mss:	
				// The minute is one or two digits. It is found by cutting the two second digits,
				// plus one trailing character when only spreTwo is set, or by taking the text
				// before spreOne.
				if ("".equals(spreOne) && "".equals(spreTwo))
					strOut = new StringBuilder().append("substring(")
										.append(inputDate)
										.append(",1,string-length(")
										.append(inputDate)
										.append(")-2)").toString();
				else if (!"".equals(spreOne))
					strOut = new StringBuilder().append("substring-before(").append(inputDate)
										.append(",'")
										.append(spreOne)
										.append("')").toString();
				else if ("".equals(spreOne) && !"".equals(spreTwo))
						strOut = new StringBuilder().append("substring(")
												.append(inputDate)
												.append(",1,string-length(")
												.append(inputDate)
												.append(")-3)").toString();
				break;
			case ms:				
				// Only a separator can mark where a variable-length minute ends before a
				// variable-length second, so an empty spreOne yields "".
				if (!"".equals(spreOne))
					strOut = new StringBuilder()
													.append("substring-before(")
													.append(inputDate)
													.append(",'")
													.append(spreOne)
													.append("')").toString();				
				break;
				
			case m:	
				// With no separator, the whole input is the minute, and inputDate is returned
				// unchanged.
				if ("".equals(spreOne))
					strOut = inputDate;
				else
					strOut = new StringBuilder().append("substring-before(")
												.append(inputDate)
												.append(",'")
												.append(spreOne)
												.append("')").toString();
				break;
			default:
				// Returns the XPath empty-string literal, so the output stays a valid expression
				// for patterns not listed.
				strOut = "''";
				break;
		}
		return strOut;
	}
	
	public static void main(String[] args) {
		String strTime = "";
		GetMinute gt = new GetMinute();
		// The sample prints substring-before(substring-after($inputDate,'a'),'f').
		strTime = gt.returnMinute("hms","$inputDate", "a", "f", "");
		System.out.println("XSLT for Minute: " + strTime);
	}
	
}
