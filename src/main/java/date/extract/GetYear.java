/*
 * Builds the text of an XSLT substring expression that pulls the year out of a date field,
 * choosing two or four leading characters by the year length in the format code, or an empty
 * string literal when the format has no year.
 */
package date.extract;

public class GetYear {
	public String returnYear(String inputFormat, String inputDate, String spreOne, String spreTwo, String spreThree){
		String strOut = "";
		DateDef.DateChoice dFormat = DateDef.DateChoice.getDateFormat(inputFormat);
		switch (dFormat) {
		case YY:
		case YYD:
		case YYDD:
		case YYM:
		case YYMD:
		case YYMDD:
		case YYMM:
		case YYMMD:
		case YYMMDD:
		//two-digit year part
			strOut = "substring(" + inputDate + ", 1, 2)";
			break;
			
		case YYYY:
		case YYYYD:
		case YYYYDD:
		case YYYYM:
		case YYYYMD:
		case YYYYMDD:
		case YYYYMM:
		case YYYYMMD:
		case YYYYMMDD:
			
			//four-digit year part
			strOut = "substring(" + inputDate + ", 1, 4)";
			break;
		default:	//no year part
			strOut = "''";
			break;
		}
		return strOut;
	}
	
	public static void main(String[] args) {
		String strYear = "";
		GetYear gy =  new GetYear();
		
		// "YYD" takes the two-digit branch, printing substring($input, 1, 2).
		strYear = gy.returnYear("YYD", "$input", "", "", "");
		
		System.out.println("XSLT for Year: " + strYear);
	}

}
