/*
 * Pretty-prints JSON text by splitting lines and indenting them, without parsing it. Braces inside
 * quotes are first swapped for placeholder characters. getFormatCode then puts each remaining
 * brace on its own line and indents every line by nesting depth, after which the placeholders
 * become braces again.
 */
package com.TELVIRIA.history;

public class checkjson {
    public static String checkjson(String jsonCode){
        // Whitespace is removed everywhere, inside quoted values too, so getFormatCode receives a
        // single line.
        char[] charArray=jsonCode.replace("\n", "").replace(" ","").replace("\t", "").trim().toCharArray();
        int dcount=0;
        int scount=0;
        // The quote counts are running totals: in {"k":"{x}"} the braces of {x} follow three
        // double quotes, an odd count, so they are swapped, while the last } follows four and is
        // kept.
        for(int i=0;i<charArray.length;i++){
            if(charArray[i]=='\"'){
                dcount++;
            }

            if(charArray[i]=='\''){
                scount++;
            }

            // braces inside quoted text are swapped out so they are not formatted
            if(charArray[i]=='{'&&(scount%2==1||dcount%2==1)){
                charArray[i]='〔';
            }

            if(charArray[i]=='}'&&(scount%2==1||dcount%2==1)){
                charArray[i]='〕';
            }
        }
        String code=new String(charArray);
        // Any 〔 or 〕 already present in the input is also turned into a brace here.
        return getFormatCode(code).replace("〔", "{").replace("〕", "}");
    }

    private static String getFormatCode(String jsonCode){
        jsonCode=jsonCode.trim();
        String[] codes=jsonCode.split("\n");
        for(int i=0;i<codes.length;i++){
            codes[i]=codes[i].trim();
            String s="";
            int scount= add("\"",codes[i]);
            if(scount%2==1){
            }else{
                s=s.replace("\"","“").replace("'","“");
            }
            boolean afterStrisNull=false;

            if((codes[i].endsWith("}")||codes[i].endsWith("{"))&&s.equals("")){
                afterStrisNull=true;
            }

            // A comma between a closing and an opening double quote starts a new line; other
            // commas stay on their line.
            codes[i]=codes[i].replace("{","\n{\n").replace("}","\n}\n").replace("\",\"","\",\n\"");
            if(afterStrisNull){
                codes[i]=codes[i].substring(0, codes[i].length()-1);
            }
            // Adjacent closers such as }} expand to a blank line between braces, and this loop
            // repeats until no blank line precedes a brace.
            while (codes[i].contains("\n\n{")||codes[i].contains("\n\n}")) {
                codes[i]= codes[i].replace("\n\n{", "\n{").replace("\n\n}","\n}");
            }
            codes[i]=new StringBuffer().append(codes[i]).append(s).toString();
        }

        String code="";
        for(int i=0;i<codes.length;i++){
            code=new StringBuffer().append(code).append(codes[i]).toString();
        }
        StringBuilder builder=new StringBuilder();
        // For {"a":{"b":1}}, the lines here are an empty line, {, "a":, {, "b":1, } and }, which
        // are indented by 0, 0, 2, 2, 4, 2 and 0 spaces.
        codes=code.split("\n");
        int nb=0;
        for(int i=0;i<codes.length;i++){
            codes[i]=codes[i].trim();
            if(codes[i].equals("{")||codes[i].equals("[")){
                builder.append(Repeat(nb)).append(codes[i]).append("\n");
                nb++;
            }
            else if(codes[i].equals("}")||codes[i].equals("]")){
                // A closer is printed after the decrement so it lines up with its opener; a depth
                // below zero gives no indent, since Repeat's loop does not run.
                nb--;
                builder.append(Repeat(nb)).append(codes[i]).append("\n");
            }
            else{
                builder.append(Repeat(nb)).append(codes[i]).append("\n");
            }
        }

        // trim drops the leading newline produced by the first brace's expansion.
        return builder.toString().trim();
    }

    // counts the occurrences of s in code
    private static int add(String s,String code){
        return (code.length()-code.replace(s, "").length())/s.length();
    }

    private static String Repeat(int number){
        StringBuffer stringBuffer=new StringBuffer();
        for(int i = 0; i < number; i++) {
            stringBuffer.append("  ");
        }
        return stringBuffer.toString();
    }
}
