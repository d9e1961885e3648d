/*
 * Loads one accused person's stored record, looked up by accused serial number and language, into
 * a single AccusedDetailsDto. getAccusedDetailsInfo takes one connection from the base class and
 * runs its queries in a fixed order: the core person row with its coded attributes turned into
 * text, then dress and build text, identity marks, national identity documents, the present
 * address, the permanent address and finally uploaded files. Each query fills its own sub-DTO, and
 * the sub-DTOs are attached to the result as the method goes. Most language filters take the
 * language of the user held by CCTNSAPP, but the files query uses the loginDTO argument. Any
 * exception is printed and logged, and the partly filled DTO is still returned.
 */
package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import org.jalvovia.cas.state.offline.common.dao.base.JalvoviaBaseDao;
import org.jalvovia.cas.state.offline.common.dto.base.AddressDto;
import org.jalvovia.cas.state.offline.common.dto.base.FileUploadDto;
import org.jalvovia.cas.state.offline.common.dto.base.LoggedInUserDto;
import org.jalvovia.cas.state.offline.common.dto.base.OtherInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PersonalInfoDto;
import org.jalvovia.cas.state.offline.common.dto.base.PhysicalInformationDto;
import org.jalvovia.cas.state.offline.common.dto.base.TableModelDto;
import org.jalvovia.cas.state.offline.common.logger.JalvoviaLogger;
import org.jalvovia.cas.state.offline.common.util.JalvoviaConstants;
import org.jalvovia.cas.state.offline.dto.investigation.crime.AccusedDetailsDto;
import org.jalvovia.cas.state.offline.view.fir.CCTNSAPP;

/**
 * Data access object for the FIR search. It loads one accused person and all related details into
 * an AccusedDetailsDto. Connections and resource release come from JalvoviaBaseDao.
 */
public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {


    /**
     * Instance-level result set. getAccusedDetailsInfo stores the uploaded-files query result here
     * instead of in a local, so the reference stays on the object after the call returns and is
     * shared by every call made on the same instance.
     */
    ResultSet rs = null;
    /**
     * A single logger taken from the singleton factory and shared by every instance of this DAO.
     * The numeric first argument passed to log below is the level; this method uses 6 on entry and
     * 3 for caught exceptions.
     */
    private static JalvoviaLogger logger = JalvoviaLogger
            .getInstance();

    /* Reads an accused person's details, physical description, dress, addresses, identity documents and files. */
    public AccusedDetailsDto getAccusedDetailsInfo(String accusedSrno, LoggedInUserDto loginDTO) {
        // Trace written on entry, before any connection is opened, so the log still shows the call
        // even if getConnection fails.
        logger.log(6, "Inside getStatementDetails(String personcode)");
        // Main person query. Each coded attribute of t_accused_info gets its own left join, either
        // to m_physical_features under a per-attribute alias or to a master table such as m_gender
        // or m_religion. Every join also requires the lookup's lang_cd to equal the accused row's
        // lang_cd, so the text comes back in the row's language. Because these are left joins, the
        // accused row is still returned when a code has no match, and that text column is then
        // null. Several expressions are normalised in SQL: IS_DRESS_FOR_M_F and both mobile
        // columns become '' when null (mobiles also when 0), is_from_fir defaults to 'N', and dob
        // goes through FN_GET_DATE_INFO.
        String tAccuseddetailsFromCrime = " select p.first_name,p.arr_surr_srno,p.middle_name,p.ACC_POLICE_CD,p.nationality_cd,IFNULL(p.IS_DRESS_FOR_M_F,'') as IS_DRESS_FOR_M_F,p.last_name,p.arms_missing,p.build_type,p.complexion_type,p.alias1,p.relative_name,p.age,FN_GET_DATE_INFO(p.dob) as dob, " +
                "If(IFNULL(p.mobile_1,'')='' OR p.mobile_1=0 ,'',p.mobile_1) as mobile_1, If(IFNULL(p.mobile_2,'')='' OR p.mobile_2=0 ,'',p.mobile_2) as mobile_2,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS, p.telephone,p.email,p.uid_num,p.NPR_NUM,p.accused_known," +
                "p.IS_MED_EXAM_REQ,p.IS_JUVENILE,p.AGE_PROOF_TYPE_CD,age_proof.AGE_PROOF_TYPE, p.is_poxpitted ,phy.physical_feature build,comp.physical_feature complexion,teeth.physical_feature teeth,face.physical_feature face,p.gender_cd , forhead.physical_feature forhead,cheek.physical_feature cheek,chin.physical_feature   chin,nat.nationality," +
                " lips.physical_feature,nose.physical_feature,moustache.physical_feature,p.arrest_surrend,p.category_cd,  beard.physical_feature,hair.physical_feature,wig.physical_feature,hairlength.physical_feature, " +
                "hairstraightness.physical_feature,haircolor.physical_feature,hairdye.physical_feature, haircut.physical_feature,hairstyle.physical_feature,eyetype.physical_feature,eyeblind.physical_feature,eyecolor.physical_feature, " +
                "usingspecs.physical_feature,specstype.physical_feature,eyebrowthickness.physical_feature,eyebrowshape.physical_feature, eyeblinking.physical_feature,eyesquint.physical_feature,deaf.physical_feature,armmis.physical_feature,finxtra.physical_feature, " +
                "earmisin.physical_feature,earsdeform.physical_feature,finmisin.physical_feature, hunch.physical_feature,legsmisin.physical_feature,toextra.physical_feature,toemisin.physical_feature,limp.physical_feature," +
                " bowleg.physical_feature,knock.physical_feature,earlobes.physical_feature, isgoitre.physical_feature,voice.physical_feature,habits.physical_feature,dresshabits.physical_feature,blood.blood_grp," +
                " gen.gender, marital.marital_status, relation.relation_type,religion.religion,category.category,income.income_group,edu.edu_qual,occupation.occupation,p.other_occupation,p.RELATION_TYPE_CD," +
                " p.build_type,p.complexion_type,p.teeth_type,p.face_type,p.forehead_type,p.cheek_type,p.chin_type,p.lips_type,p.nose_type,p.moustaches_type,p.beard_type,p.hair_type ," +
                " p.is_using_wig,p.hair_length,p.hair_straightness,p.hair_color,p.hair_dye,p.hair_cut,p.hair_style,p.eye_type,  p.eye_blind,p.eye_color,p.eye_using_specs,p.eye_specs_type,p.eye_brow_thickness,p.eye_brow_shape ,p.eye_blinking,p.eye_squint," +
                "p.deaf_dumb,p.arms_missing,p.finger_extra,p.ears_missing, p.ears_deformed,p.finger_missing,p.hunch_back,p.legs_missing,p.toe_extra,p.toe_missing, p.limping,p.bow_leg,p.knock_knee,p.ear_lobes," +
                "p.is_goitre,p.voice,p.habits_cd,  p.dress_habits,p.blood_group_cd,p.gender_cd,p.marital_status_cd,p.relation_type_cd,p.religion_cd, p.category_cd,p.income_group_cd,p.edu_qual_cd,p.occupation_cd," +
                " p.height_from_cm,p.height_to_cm,IFNULL(p.is_from_fir,'N') as is_from_fir ," +
                "lang.LANG_DIALECT ,p.ACCENT,p.LANG_DIALECT_CD, p.is_interim_saved,p.CHRGSHT_OR_NOT ,p.ARREST_SURR_DT ,p.MLC_REG_NUM,p.ACCUSED_UNIQ_NUM,p.BG_REPORT_SRNO from t_accused_info p " +
                " left join m_physical_features phy " +
                " on " +
                " p.build_type=phy.physical_feature_cd" +
                " " +
                " and phy.lang_cd=p.lang_cd " +
                " left join m_physical_features comp " +
                " on " +
                " p.complexion_type=comp.physical_feature_cd " +
                " and comp.lang_cd=p.lang_cd" +
                " left join m_physical_features teeth " +
                " on " +
                " p.teeth_type=teeth.physical_feature_cd " +
                " and teeth.lang_cd=p.lang_cd" +
                " left join m_physical_features face " +
                " on" +
                " p.face_type=face.physical_feature_cd " +
                " and face.lang_cd=p.lang_cd" +
                " left join m_physical_features forhead " +
                " on " +
                " p.forehead_type=forhead.physical_feature_cd " +
                " and forhead.lang_cd=p.lang_cd " +
                " left join m_physical_features cheek " +
                " on " +
                " p.cheek_type=cheek.physical_feature_cd " +
                " and cheek.lang_cd=p.lang_cd" +
                " left join m_physical_features chin " +
                " on " +
                " p.chin_type=chin.physical_feature_cd " +
                " and chin.lang_cd=p.lang_cd" +
                " left join m_physical_features lips " +
                " on " +
                " p.lips_type=lips.physical_feature_cd " +
                " and lips.lang_cd=p.lang_cd" +
                " left join m_physical_features nose " +
                " on " +
                " p.nose_type=nose.physical_feature_cd" +
                " and nose.lang_cd=p.lang_cd" +
                " left join m_physical_features moustache " +
                " on " +
                " p.moustaches_type=moustache.physical_feature_cd" +
                " and moustache.lang_cd=p.lang_cd " +
                " left join m_physical_features beard " +
                " on " +
                " p.beard_type=beard.physical_feature_cd " +
                " and beard.lang_cd=p.lang_cd" +
                " left join m_physical_features hair " +
                " on " +
                " p.hair_type=hair.physical_feature_cd " +
                " and hair.lang_cd=p.lang_cd" +
                " left join m_physical_features wig " +
                " on " +
                " p.is_using_wig=wig.physical_feature_cd " +
                " and wig.lang_cd=p.lang_cd" +
                " left join m_physical_features hairlength " +
                " on " +
                " p.hair_length=hairlength.physical_feature_cd " +
                " and hairlength.lang_cd=p.lang_cd" +
                " left join m_physical_features hairstraightness " +
                " on " +
                " p.hair_straightness=hairstraightness.physical_feature_cd " +
                " and hairstraightness.lang_cd=p.lang_cd" +
                " left join m_physical_features haircolor " +
                " on " +
                " p.hair_color=haircolor.physical_feature_cd " +
                " and haircolor.lang_cd=p.lang_cd " +
                " left join m_physical_features hairdye " +
                " on " +
                " p.hair_dye=hairdye.physical_feature_cd " +
                " and hairdye.lang_cd=p.lang_cd" +
                " left join m_physical_features haircut " +
                " on " +
                " p.hair_cut=haircut.physical_feature_cd" +
                " and haircut.lang_cd=p.lang_cd" +
                " left join m_physical_features hairstyle" +
                " on " +
                " p.hair_style=hairstyle.physical_feature_cd " +
                " and hairstyle.lang_cd=p.lang_cd" +
                " left join m_physical_features eyetype " +
                " on " +
                " p.eye_type=eyetype.physical_feature_cd " +
                " and eyetype.lang_cd=p.lang_cd" +
                " left join m_physical_features eyeblind " +
                " on " +
                " p.eye_blind=eyeblind.physical_feature_cd " +
                " and eyeblind.lang_cd=p.lang_cd" +
                " left join m_physical_features eyecolor " +
                " on " +
                " p.eye_color=eyecolor.physical_feature_cd" +
                " and eyecolor.lang_cd=p.lang_cd" +
                " left join m_physical_features usingspecs " +
                " on " +
                " p.eye_using_specs=usingspecs.physical_feature_cd " +
                " and usingspecs.lang_cd=p.lang_cd " +
                " left join m_physical_features specstype " +
                " on " +
                " p.eye_specs_type=specstype.physical_feature_cd "
                + " and specstype.lang_cd=p.lang_cd " +
                " left join m_physical_features eyebrowthickness " +
                " on " +
                " p.eye_brow_thickness=eyebrowthickness.physical_feature_cd"
                + " and eyebrowthickness.lang_cd=p.lang_cd" +
                "  " +
                " left join m_physical_features eyebrowshape " +
                " on " +
                " p.eye_brow_shape=eyebrowshape.physical_feature_cd " +
                " and eyebrowshape.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_physical_features eyeblinking " +
                " on " +
                " p.eye_blinking=eyeblinking.physical_feature_cd " +
                " and eyeblinking.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_physical_features eyesquint " +
                " on " +
                " p.eye_squint=eyesquint.physical_feature_cd " +
                " and eyesquint.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_physical_features deaf " +
                " on " +
                " p.deaf_dumb=deaf.physical_feature_cd " +
                " and deaf.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features armmis " +
                " on " +
                " p.arms_missing=armmis.physical_feature_cd " +
                " and armmis.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features finxtra " +
                " on " +
                " p.finger_extra=finxtra.physical_feature_cd " +
                " and finxtra.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_physical_features earmisin " +
                " on " +
                " p.ears_missing=earmisin.physical_feature_cd " +
                " and earmisin.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_physical_features earsdeform " +
                " on " +
                " p.ears_deformed=earsdeform.physical_feature_cd"
                + " and earsdeform.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_physical_features finmisin " +
                " on " +
                " p.finger_missing=finmisin.physical_feature_cd " +
                " and finmisin.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features hunch " +
                " on " +
                " p.hunch_back=hunch.physical_feature_cd " +
                " and hunch.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features legsmisin " +
                " on " +
                " p.legs_missing=legsmisin.physical_feature_cd"
                + " and legsmisin.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features toextra " +
                " on " +
                " p.toe_extra=toextra.physical_feature_cd " +
                " and toextra.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features toemisin " +
                " on " +
                " p.toe_missing=toemisin.physical_feature_cd"
                + " and toemisin.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features limp " +
                " on " +
                " p.limping=limp.physical_feature_cd " +
                " and limp.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features bowleg " +
                " on " +
                " p.bow_leg=bowleg.physical_feature_cd"
                + " and bowleg.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_physical_features knock " +
                " on " +
                " p.knock_knee=knock.physical_feature_cd " +
                " and knock.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_physical_features earlobes " +
                " on " +
                " p.ear_lobes=earlobes.physical_feature_cd" +
                " and earlobes.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_physical_features isgoitre " +
                " on " +
                " p.is_goitre=isgoitre.physical_feature_cd " +
                " and isgoitre.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_physical_features voice " +
                " on " +
                " p.voice=voice.physical_feature_cd " +
                " and voice.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_physical_features habits " +
                " on " +
                " p.habits_cd=habits.physical_feature_cd " +
                " and habits.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_physical_features dresshabits " +
                " on " +
                " p.dress_habits=dresshabits.physical_feature_cd"
                + " and dresshabits.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_blood_group blood " +
                " on " +
                " p.blood_group_cd=blood.blood_group_cd " +
                " and blood.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_gender   gen " +
                " on " +
                " p.gender_cd=gen.gender_cd " +
                " and gen.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_marital_status   marital " +
                " on " +
                " p.marital_status_cd=marital.marital_status_cd " +
                " and marital.lang_cd=p.lang_cd" +
                "   " +
                "  left join m_relation_type relation " +
                " on " +
                " p.relation_type_cd=relation.relation_type_cd " +
                " and relation.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_religion  religion " +
                " on " +
                " p.religion_cd=religion.religion_cd " +
                " and religion.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_category  category " +
                " on " +
                " p.category_cd=category.category_cd " +
                " and category.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_income_group  income " +
                " on " +
                " p.income_group_cd=income.income_group_cd " +
                " and income.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_educational_qualification  edu " +
                " on " +
                " p.edu_qual_cd=edu.edu_qual_cd" +
                " and edu.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_occupation  occupation " +
                "  " +
                " on " +
                " p.occupation_cd=occupation.occupation_cd" +
                " and occupation.lang_cd=p.lang_cd" +
                "   " +
                "left join m_nationality nat on p.nationality_cd=nat.nationality_cd " +
                "and nat.lang_cd=p.lang_cd" +
                "  " +
                "  left join m_juv_age_proof  age_proof" +
                " on " +
                " p.AGE_PROOF_TYPE_CD=age_proof.AGE_PROOF_TYPE_CD" +
                " and age_proof.lang_cd=p.lang_cd" +
                "    " +
                "  left join m_language_dialect  lang" +
                " on " +
                " p.LANG_DIALECT_CD=lang.LANG_DIALECT_CD" +
                " and lang.lang_cd=p.lang_cd" +
                " where p.accused_srno = ? and  p.lang_cd = ?";


        // Second query on the same accused row. It resolves the seven dress codes plus build and
        // complexion into feature text. For these lookups the language is written into the SQL
        // text from CCTNSAPP's logged-in user. The accused row's own language is bound as the
        // second parameter. Many selected columns share the name physical_feature, so the reads
        // below name them by their join alias, for example outTop.physical_feature.
        String tAccuseddetails2FromCrime = "select p.DRESS_OUTER_TOP_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_INNER_BOT_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_INNER_TOP_CD,outTop.physical_feature,outBot.physical_feature,inerTop.physical_feature,inerBot.physical_feature,footwear.physical_feature,accessTop.physical_feature,accessBot.physical_feature, p.dress_habits,p.OTH_IDENTIFICATION_MARKS,build.physical_feature,complex.physical_feature from t_accused_info p " +
                "  left join m_physical_features  outTop " +
                " on " +
                " p.DRESS_OUTER_TOP_CD=outTop.physical_feature_cd" +
                " and outTop.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  outBot " +
                " on " +
                " p.DRESS_OUTER_BOT_CD=outBot.physical_feature_cd" +
                " and outBot.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  accessTop " +
                " on " +
                " p.DRESS_ACCESSRY_TOP_CD=accessTop.physical_feature_cd" +
                " and accessTop.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  inerBot " +
                " on " +
                " p.DRESS_INNER_BOT_CD=inerBot.physical_feature_cd " +
                " and inerBot.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  footwear " +
                " on " +
                " p.DRESS_FOOTWEAR_CD=footwear.physical_feature_cd " +
                " and footwear.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  accessBot " +
                " on " +
                " p.DRESS_ACCESSORY_BOT_CD=accessBot.physical_feature_cd" +
                " and accessBot.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  inerTop " +
                " on " +
                " p.DRESS_INNER_TOP_CD=inerTop.physical_feature_cd " +
                " and inerTop.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  build " +
                " on " +
                " p.BUILD_TYPE=build.physical_feature_cd " +
                " and build.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "    " +
                "  left join m_physical_features  complex " +
                " on " +
                " p.COMPLEXION_TYPE=complex.physical_feature_cd " +
                " and complex.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "  " +
                "  " +
                " where p.accused_srno = ? " +
                "and p.lang_cd = ?";

        // Identity-marks query on t_accused_identity_marks. Each of the six mark-place codes is
        // resolved into feature text, and t_accused_files is joined to bring in a file path. An
        // accused with several files would yield one joined row per file, so limit 1 trims the
        // result to a single row. The marks loop below therefore runs at most once.
        String otherdetailsFromCrime = " select tid.place_burnmark,tid.place_mole,tid.place_blackmark,tid.place_scar,tid.place_leucoderma,tid.place_tattoo, burn.physical_feature,moles.physical_feature,blackmarks.physical_feature, scarmarks.physical_feature,leucoderma.physical_feature,tatto.physical_feature, filepath.file_path from t_accused_identity_marks tid left join m_physical_features  burn on tid.place_burnmark=burn.physical_feature_cd and burn.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'   " +
                " left join m_physical_features  moles" +
                " on tid.place_mole=moles.physical_feature_cd and moles.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'   " +
                " left join m_physical_features  blackmarks" +
                " on tid.place_blackmark=blackmarks.physical_feature_cd and blackmarks.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'   " +
                " left join m_physical_features  scarmarks" +
                " on tid.place_scar=scarmarks.physical_feature_cd and scarmarks.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "  " +
                " left join m_physical_features  leucoderma" +
                " on tid.place_leucoderma=leucoderma.physical_feature_cd and leucoderma.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "  " +
                " left join m_physical_features tatto" +
                " on tid.place_tattoo=tatto.physical_feature_cd and tatto.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'   " +
                " left join t_accused_files filepath" +
                " on tid.accused_srno=filepath.accused_srno and filepath.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'   " +
                " where tid.accused_srno = ? and tid.lang_cd = ? limit 1";

        // National identity document query, which may return several rows per accused. The raw
        // type code is selected once as NATIONAL_ID_TP, so it can be read apart from the type text
        // idtype.national_id_type, which shares the plain column name. FN_GET_DATE_INFO formats
        // the passport issue date, and a null nationality_cd comes back as ''. Both lookups use
        // the CCTNSAPP user's language, embedded in the SQL text.
        String nationaliddetailsFromCrime = " select idnum.national_id_num,idnum.NATIONAL_ID_TYPE as NATIONAL_ID_TP,FN_GET_DATE_INFO(idnum.passport_issue_dt) as passport_issue_dt,idnum.passport_issue_plc,idtype.national_id_type,nat.nationality,idnum.national_id_type,IFNULL(idnum.nationality_cd,'') as nationality_cd  from  t_accused_national_id  idnum left join m_national_id_doc_type idtype " +
                " on idnum.national_id_type=idtype.national_id_type_cd " +
                " and idtype.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" +
                " left join m_nationality nat" +
                " on idnum.nationality_cd=nat.nationality_cd " +
                " and nat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" +
                " where idnum.accused_srno = ?" +
                " and idnum.lang_cd = ?";

        // Permanent address query: rows with address_type 2. It is a comma join with conditions in
        // the where clause, so it behaves as an inner join. A row comes back only when country,
        // state, district and police station all match in the CCTNSAPP user's language; otherwise
        // the permanent AddressDto stays empty. The district name and code come from the two EY_FN
        // functions, which take the police station and stored district codes. Only the accused
        // serial number is a bound parameter.
        String addressPermanentAccused = "select p.address_line_1,p.is_perm_addr_same,p.address_line_2,p.address_line_3,p.village,p.tehsil," +
                "p.pincode,nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRCT_CD) AS district," +
                " pol.ps," +
                "p.COUNTRY_CD,p.STATE_CD, EY_FN_GET_UPDATED_DISCRICT_CD( p.PS_CD ,p.DISTRCT_CD) as DISTRCT_CD, p.PS_CD from t_accused_addresses p," +
                "m_nationality nat,m_state stat,m_district dis,m_police_station pol " +
                "where p.accused_srno = ? and p.address_type=2 and p.country_cd=nat.nationality_cd and nat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "and p.state_cd=stat.state_cd and stat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "and p.distrct_cd=dis.district_cd and dis.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' " +
                "and p.ps_cd=pol.ps_cd and pol.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and p.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

        // Present address query: rows with address_type 1. It has the same inner-join shape,
        // language filters and district functions as the permanent query, so a missing master row
        // in any of the four lookup tables means no present address is loaded. It also selects
        // IS_PERM_ADDR_SAME and the raw country, state and police station codes used to fill the
        // id fields.
        String addressPresentAccused = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil," +
                "p.pincode,nat.nationality,stat.state, EY_FN_GET_UPDATED_SCREEN_DISCRICT_NAME(p.PS_CD,p.LANG_CD,p.DISTRCT_CD) AS district, " +
                "pol.ps," +
                "p.IS_PERM_ADDR_SAME,p.COUNTRY_CD,p.STATE_CD, EY_FN_GET_UPDATED_DISCRICT_CD( p.PS_CD ,p.DISTRCT_CD) as DISTRCT_CD, p.PS_CD from t_accused_addresses p," +
                "m_nationality nat,m_state stat, m_district dis," +
                "m_police_station pol where p.accused_srno = ? and " +
                "p.address_type=1 and p.country_cd=nat.nationality_cd and nat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" +
                " and p.state_cd=stat.state_cd and stat.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" +
                " and p.distrct_cd=dis.district_cd and dis.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'" +
                " and p.ps_cd=pol.ps_cd and p.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "' and pol.lang_cd='" + CCTNSAPP.getLoggedInUserDto().getLanguageId() + "'";

        // Declared outside the try so the finally block can reach them. stm is assigned a new
        // prepared statement for each of the main, marks, national-id and two address queries.
        // stm2 and psmt hold the dress query and the files query respectively.
        PreparedStatement stm = null;
        ResultSet rt = null;
        PreparedStatement stm2 = null;
        ResultSet rt2 = null;
        ResultSet rtOther = null;
        ResultSet nationaldetails = null;
        ResultSet addrPermanent = null;
        ResultSet addrPresent = null;
        PreparedStatement psmt = null;

        // Each flag starts true and is not reassigned in this method, so every block it guards
        // runs. proceed1 guards both the main and dress queries; proceed2 to proceed5 guard marks,
        // national ids, present address and permanent address in that order.
        boolean proceed1 = true;
        boolean proceed2 = true;
        boolean proceed3 = true;
        boolean proceed4 = true;
        boolean proceed5 = true;


        // All DTOs are created before any query runs. A section whose query returns no rows
        // therefore still attaches an empty object to the result instead of null, and callers can
        // read nested getters without checking for a missing section.
        AccusedDetailsDto accusedInformationDto = new AccusedDetailsDto();
        PersonalInfoDto generalDto = new PersonalInfoDto();
        AddressDto addressDtoPresent = new AddressDto();
        AddressDto addressDtoPermanent = new AddressDto();
        OtherInfoDto otherInfoDto = new OtherInfoDto();
        List<TableModelDto> listtablemodel = new ArrayList<TableModelDto>();
        PhysicalInformationDto physicalInformationDto = new PhysicalInformationDto();
        // Held outside the try so the same connection can be passed to each release call in
        // finally, whichever step failed.
        Connection con = null;

        try {
            // One connection from the base class serves every query in this method, so all reads
            // go through the same session.
            con = JalvoviaBaseDao.getConnection();

            stm = con.prepareStatement(tAccuseddetailsFromCrime);
            stm.setString(1, accusedSrno);
            // The language is taken from CCTNSAPP's logged-in user, not from loginDTO; only the
            // files query further down uses loginDTO.
            stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
            // Writes the prepared statement's toString to standard output before execution,
            // alongside the logger trace.
            System.out.println("stm** = " + stm);
            if (proceed1) {

                // Each row overwrites the fields set by the row before it. If more than one row
                // matches the serial number and language, the values from the last row are the
                // ones returned.
                rt = stm.executeQuery();
                while (rt.next()) {
                    // The raw accused_known value is stored first and then replaced by a display
                    // word just below.
                    accusedInformationDto.setAccusedKnown(rt.getString("p.accused_known"));

                    // A raw value of Y or 1, in any case, becomes "Known"; anything else,
                    // including null, becomes "Unknown". For example, "y" gives Known and "0"
                    // gives Unknown.
                    if ("Y".equalsIgnoreCase(accusedInformationDto.getAccusedKnown()) || "1".equalsIgnoreCase(accusedInformationDto.getAccusedKnown())) {
                        accusedInformationDto.setAccusedKnown("Known");
                    } else {
                        accusedInformationDto.setAccusedKnown("Unknown");
                    }

                    // The old serial number is copied from the method argument, not read from the
                    // row, so it matches what the caller passed even when the query finds nothing.
                    accusedInformationDto.setAccusedOldSerialNum(accusedSrno);
                    accusedInformationDto.setBackgroundReportSrNo(rt.getString("BG_REPORT_SRNO"));
                    accusedInformationDto.setUniqueAccusedSrNo(rt.getString("ACCUSED_UNIQ_NUM"));
                    // The link-to-other-case number is the MLC registration number. A null column
                    // leaves the link null.
                    if (rt.getString("p.MLC_REG_NUM") != null) {
                        accusedInformationDto.setLinkToOtherCaseNum(rt.getString("p.MLC_REG_NUM"));
                    } else {
                        accusedInformationDto.setLinkToOtherCaseNum(null);
                    }
                    // The link case type code is set to the fixed value "1" for every row,
                    // whatever the record holds.
                    accusedInformationDto.setLinkToOtherCaseTypeCD("1");
                    // The arrest/surrender flag is set only when the column is non-null; otherwise
                    // the DTO keeps whatever value it already had.
                    if (rt.getString("arrest_surrend") != null)
                        accusedInformationDto.setIsArrestedSurrendered(rt.getString("arrest_surrend"));

                    // A stored interim-saved flag is used directly. When the column is null,
                    // getAccusedInterimSaveDetails is given the DTO to fill that status in another
                    // way.
                    if (rt.getString("IS_INTERIM_SAVED") != null) {
                        accusedInformationDto.setIsInterimSaved(rt.getString("IS_INTERIM_SAVED"));
                    } else {
                        getAccusedInterimSaveDetails(accusedInformationDto);
                    }
                    accusedInformationDto.setArrSurr_Sno(rt.getString("arr_surr_srno"));
                    accusedInformationDto.setIsAccusedChargeSheeted(rt.getString("p.CHRGSHT_OR_NOT"));
                    accusedInformationDto.setUid(rt.getString("p.uid_num"));
                    // This writes NPR into whatever PersonalInfoDto the result holds at this
                    // point. generalDto replaces that object further down, which is why NPR is
                    // also set on generalDto later in this loop.
                    accusedInformationDto.getPersonalInfoDto().setNPR(rt.getString("p.NPR_NUM"));
                    accusedInformationDto.setIsAccusedFromFIR(rt.getString("IS_FROM_FIR"));
                    accusedInformationDto.setArrestSurrenderDate(rt.getString("ARREST_SURR_DT"));
                    // First, middle and last names are read back from generalDto into locals so
                    // the full name can be built from them below.
                    generalDto.setFirstName(rt.getString("p.first_name"));
                    String firstName = generalDto.getFirstName();
                    generalDto.setMiddleName(rt.getString("p.middle_name"));
                    String middleName = generalDto.getMiddleName();
                    accusedInformationDto.setOfficerId(rt.getString("p.ACC_POLICE_CD"));
                    generalDto.setLastName(rt.getString("p.last_name"));
                    String lastName = generalDto.getLastName();
                    // The full name joins the three parts with single spaces, and the same string
                    // goes to both generalDto and the top-level DTO. For example, "Ram", "" and
                    // "Das" give "Ram  Das" with two spaces.
                    generalDto.setFullName(firstName + " " + middleName + " " + lastName);
                    accusedInformationDto.setFullName(firstName + " " + middleName + " " + lastName);
                    generalDto.setAlias(rt.getString("p.alias1"));
                    // The SQL nulls that getInt meets here and in the other int reads below come
                    // back as 0, so age, age range, months and year of birth are 0 when
                    // unrecorded.
                    generalDto.setAge(rt.getInt("age"));
                    generalDto.setDateOfBirth(rt.getDate("dob"));
                    // The medical-exam flag is stored only as upper-case Y or N, whatever case the
                    // column uses. Any other value leaves the field untouched.
                    if ("Y".equalsIgnoreCase(rt.getString("IS_MED_EXAM_REQ"))) {
                        generalDto.setMedicalExaminationRequired("Y");
                    } else if ("N".equalsIgnoreCase(rt.getString("IS_MED_EXAM_REQ"))) {
                        generalDto.setMedicalExaminationRequired("N");
                    }
                    generalDto.setAgeFrom(rt.getInt("AGE_FROM_YRS"));
                    generalDto.setAgeTo(rt.getInt("AGE_TO_YRS"));
                    generalDto.setAgeInMonths(rt.getInt("AGE_MONTHS"));
                    generalDto.setYearOfBirth(rt.getInt("YOB"));

                    // For a juvenile (Y), both the age-proof code and its text are taken from the
                    // row. N sets the code to 0 and leaves the text unset. Any other value sets
                    // neither.
                    if ("Y".equalsIgnoreCase(rt.getString("IS_JUVENILE"))) {
                        generalDto.setAccusedIsJuvenile("Y");
                        generalDto.setAgeProofDocCode(rt.getInt("AGE_PROOF_TYPE_CD"));
                        generalDto.setAgeAssessementProof(rt.getString("AGE_PROOF_TYPE"));
                    } else if ("N".equalsIgnoreCase(rt.getString("IS_JUVENILE"))) {

                        generalDto.setAccusedIsJuvenile("N");
                        generalDto.setAgeProofDocCode(0);
                    }
                    // Email, landline and the looked-up marital status, gender and category text
                    // go into the personal section. A lookup with no match gives null.
                    generalDto.setEmailId(rt.getString("p.email"));
                    generalDto.setLandlineNumber(rt.getString("p.telephone"));
                    generalDto.setMaritalStatus(rt.getString("marital.marital_status"));
                    generalDto.setGender(rt.getString("gen.gender"));
                    generalDto.setCategory(rt.getString("category.category"));
                    // The SQL already turned a null, empty or zero mobile into '', so this test
                    // skips absent numbers. Any other text is parsed as a BigInteger. For example,
                    // "9876543210" becomes 9876543210, while text that is not a number throws
                    // NumberFormatException into the outer catch.
                    if (!(rt.getString("mobile_1").equals(""))) {
                        generalDto.setMobileNumerOne(new BigInteger(rt.getString("mobile_1")));
                    }
                    if (!(rt.getString("mobile_2").equals(""))) {
                        generalDto.setMobileNumerTwo(new BigInteger(rt.getString("mobile_2")));
                    }
                    generalDto.setUID(rt.getString("p.uid_num"));
                    generalDto.setNPR(rt.getString("p.NPR_NUM"));
                    generalDto.setRelativeName(rt.getString("p.relative_name"));
                    generalDto.setRelationType(rt.getString("relation.relation_type"));
                    // Relationship text comes from the m_relation_type join. The numeric code is
                    // read directly from the accused row, and getInt gives 0 when it is null.
                    generalDto.setRelationTypeId(rt.getInt("p.RELATION_TYPE_CD"));
                    // generalDto is attached to the result here. The gender code and marital
                    // status id set on generalDto further down in this loop are written after this
                    // call.
                    accusedInformationDto.setPersonalInfoDto(generalDto);
                    accusedInformationDto.setUid(rt.getString("p.uid_num"));


                    // The S-prefixed setters take the looked-up feature text, which is null when
                    // the code has no match in the row's language. face, forhead, cheek, chin and
                    // teeth are read by the short aliases given in the select list; the rest use
                    // alias.physical_feature.
                    physicalInformationDto.setSarms(rt.getString("armmis.physical_feature"));
                    physicalInformationDto.setSfaceType(rt.getString("face"));
                    physicalInformationDto.setSbeard(rt.getString("beard.physical_feature"));
                    physicalInformationDto.setSforehead(rt.getString("forhead"));
                    physicalInformationDto.setScheek(rt.getString("cheek"));
                    physicalInformationDto.setSchin(rt.getString("chin"));
                    physicalInformationDto.setSlips(rt.getString("lips.physical_feature"));
                    physicalInformationDto.setSnose(rt.getString("nose.physical_feature"));
                    physicalInformationDto.setStheeth(rt.getString("teeth"));
                    physicalInformationDto.setSmoustaches(rt.getString("moustache.physical_feature"));
                    physicalInformationDto.setSeyesType(rt.getString("eyetype.physical_feature"));
                    physicalInformationDto.setSblind(rt.getString("eyeblind.physical_feature"));
                    physicalInformationDto.setSeyesColor(rt.getString("eyecolor.physical_feature"));
                    physicalInformationDto.setSusingSpecs(rt.getString("usingspecs.physical_feature"));
                    physicalInformationDto.setSspecsType(rt.getString("specstype.physical_feature"));
                    physicalInformationDto.setSeyebrowThickness(rt.getString("eyebrowthickness.physical_feature"));
                    physicalInformationDto.setSeyebrowShape(rt.getString("eyebrowshape.physical_feature"));
                    physicalInformationDto.setSsquint(rt.getString("eyesquint.physical_feature"));
                    physicalInformationDto.setSblinking(rt.getString("eyeblinking.physical_feature"));
                    physicalInformationDto.setSearsMissing(rt.getString("earmisin.physical_feature"));
                    physicalInformationDto.setSearsDeformed(rt.getString("earsdeform.physical_feature"));
                    physicalInformationDto.setSdeafOrDumb(rt.getString("deaf.physical_feature"));
                    physicalInformationDto.setSarms(rt.getString("armmis.physical_feature"));
                    physicalInformationDto.setSfingerExtra(rt.getString("finxtra.physical_feature"));
                    physicalInformationDto.setSfingerMissing(rt.getString("finmisin.physical_feature"));
                    physicalInformationDto.setShunchOrStoopingBack(rt.getString("hunch.physical_feature"));
                    physicalInformationDto.setSlegs(rt.getString("legsmisin.physical_feature"));
                    physicalInformationDto.setStoeExtra(rt.getString("toextra.physical_feature"));
                    physicalInformationDto.setStoeMissing(rt.getString("toemisin.physical_feature"));
                    physicalInformationDto.setSlimping(rt.getString("limp.physical_feature"));
                    physicalInformationDto.setSbowLeg(rt.getString("bowleg.physical_feature"));
                    physicalInformationDto.setSknockKnee(rt.getString("knock.physical_feature"));
                    physicalInformationDto.setSearLobes(rt.getString("earlobes.physical_feature"));
                    physicalInformationDto.setSgoitre(rt.getString("isgoitre.physical_feature"));
                    physicalInformationDto.setShairType(rt.getString("hair.physical_feature"));
                    physicalInformationDto.setSusingWig(rt.getString("wig.physical_feature"));
                    physicalInformationDto.setShairLength(rt.getString("hairlength.physical_feature"));
                    physicalInformationDto.setShairStraightness(rt.getString("hairstraightness.physical_feature"));
                    physicalInformationDto.setShairColor(rt.getString("haircolor.physical_feature"));
                    physicalInformationDto.setShairDye(rt.getString("hairdye.physical_feature"));
                    physicalInformationDto.setShairCut(rt.getString("haircut.physical_feature"));
                    physicalInformationDto.setShairStyle(rt.getString("hairstyle.physical_feature"));
                    physicalInformationDto.setShabit(rt.getString("habits.physical_feature"));
                    physicalInformationDto.setSspeech(rt.getString("voice.physical_feature"));
                    physicalInformationDto.setSbloodGroup(rt.getString("blood.blood_grp"));


                    // The numeric codes come straight from the accused row, so each is filled even
                    // when its lookup text is missing. getInt gives 0 for null codes.
                    generalDto.setGender_cd(rt.getInt("p.gender_cd"));
                    generalDto.setMaritalStatusId(rt.getInt("p.marital_status_cd"));
                    physicalInformationDto.setBodyBuildType(rt.getInt("p.build_type"));
                    physicalInformationDto.setBodyComplexionType(rt.getInt("p.complexion_type"));

                    physicalInformationDto.setFaceType(rt.getInt("p.face_type"));
                    physicalInformationDto.setForehead(rt.getInt("p.forehead_type"));
                    physicalInformationDto.setCheek(rt.getInt("p.cheek_type"));
                    physicalInformationDto.setChin(rt.getInt("p.chin_type"));

                    physicalInformationDto.setLips(rt.getInt("p.lips_type"));

                    physicalInformationDto.setNose(rt.getInt("p.nose_type"));

                    physicalInformationDto.setMoustaches(rt.getInt("p.moustaches_type"));
                    physicalInformationDto.setBeard(rt.getInt("p.beard_type"));
                    physicalInformationDto.setTheeth(rt.getInt("p.teeth_type"));
                    physicalInformationDto.setPoxpitted(rt.getInt("p.is_poxpitted"));
                    physicalInformationDto.setHairType(rt.getInt("p.hair_type"));
                    physicalInformationDto.setUsingWig(rt.getInt("p.is_using_wig"));
                    physicalInformationDto.setHairLength(rt.getInt("p.hair_length"));
                    physicalInformationDto.setHairStraightness(rt.getInt("p.hair_straightness"));
                    physicalInformationDto.setHairColor(rt.getInt("p.hair_color"));
                    physicalInformationDto.setHairDye(rt.getInt("p.hair_dye"));
                    physicalInformationDto.setHairCut(rt.getInt("p.hair_cut"));
                    physicalInformationDto.setHairStyle(rt.getInt("p.hair_style"));
                    physicalInformationDto.setEyesType(rt.getInt("p.eye_type"));
                    physicalInformationDto.setBlind(rt.getInt("p.eye_blind"));
                    physicalInformationDto.setEyesColor(rt.getInt("p.eye_color"));
                    physicalInformationDto.setUsingSpecs(rt.getInt("p.eye_using_specs"));
                    physicalInformationDto.setSpecsType(rt.getInt("p.eye_specs_type"));

                    physicalInformationDto.setEyebrowThickness(rt.getInt("p.eye_brow_thickness"));
                    physicalInformationDto.setEyebrowShape(rt.getInt("p.eye_brow_shape"));
                    physicalInformationDto.setBlinking(rt.getInt("p.eye_blinking"));
                    physicalInformationDto.setSquint(rt.getInt("p.eye_squint"));
                    // Height bounds are read as strings, so whatever text the driver returns for
                    // the column is kept as is.
                    physicalInformationDto.setHeightRangeFromCms(rt.getString("p.height_from_cm"));
                    physicalInformationDto.setHeightRangeToCms(rt.getString("p.height_to_cm"));

                    physicalInformationDto.setHabit(rt.getInt("p.habits_cd"));
                    physicalInformationDto.setSpeech(rt.getInt("p.voice"));
                    physicalInformationDto.setDeafOrDumb(rt.getInt("p.deaf_dumb"));
                    physicalInformationDto.setArms(rt.getInt("p.arms_missing"));
                    physicalInformationDto.setFingerExtra(rt.getInt("p.finger_extra"));
                    physicalInformationDto.setEarsMissing(rt.getInt("p.ears_missing"));
                    physicalInformationDto.setEarsDeformed(rt.getInt("p.ears_deformed"));
                    physicalInformationDto.setFingerMissing(rt.getInt("p.finger_missing"));
                    physicalInformationDto.setHunchOrStoopingBack(rt.getInt("p.hunch_back"));
                    physicalInformationDto.setLegs(rt.getInt("p.legs_missing"));
                    physicalInformationDto.setToeExtra(rt.getInt("p.toe_extra"));
                    physicalInformationDto.setToeMissing(rt.getInt("p.toe_missing"));
                    physicalInformationDto.setLimping(rt.getInt("p.limping"));
                    physicalInformationDto.setBowLeg(rt.getInt("p.bow_leg"));
                    physicalInformationDto.setKnockKnee(rt.getInt("p.knock_knee"));
                    physicalInformationDto.setEarLobes(rt.getInt("p.ear_lobes"));
                    physicalInformationDto.setGoitre(rt.getInt("p.is_goitre"));
                    physicalInformationDto.setBloodGroup(rt.getInt("p.blood_group_cd"));
                    // Ids for the other-info section come from the raw codes on the accused row.
                    // Their display text is filled from the joined master tables a few lines
                    // below.
                    otherInfoDto.setReligionId(rt.getInt("p.religion_cd"));
                    otherInfoDto.setCategoryId(rt.getInt("p.category_cd"));
                    otherInfoDto.setIncomeGroupId(rt.getInt("p.income_group_cd"));
                    otherInfoDto.setEducationId(rt.getInt("p.edu_qual_cd"));
                    otherInfoDto.setOccupationId(rt.getInt("p.occupation_cd"));
                    otherInfoDto.setCategoryId(rt.getInt("p.category_cd"));


                    // The dialect id is read by its bare column label, LANG_DIALECT_CD.
                    otherInfoDto.setLangDialectID(rt.getInt("LANG_DIALECT_CD"));

                    // IS_DRESS_FOR_M_F was coalesced to '' in SQL, so these equals calls get a
                    // non-null string. An exact, case-sensitive "M" marks the dress as male and
                    // "F" as female. Any other value, including '', sets neither.
                    if (rt.getString("IS_DRESS_FOR_M_F").equals("M")) {
                        physicalInformationDto.setMale(true);
                    } else if (rt.getString("IS_DRESS_FOR_M_F").equals("F")) {
                        physicalInformationDto.setFemale(true);
                    }

                    otherInfoDto.setLangDialectName(rt.getString("LANG_DIALECT"));
                    otherInfoDto.setAccent(rt.getString("ACCENT"));
                    otherInfoDto.setReligion(rt.getString("religion.religion"));
                    otherInfoDto.setCategory(rt.getString("category.category"));
                    otherInfoDto.setIncomeGroup(rt.getString("income.income_group"));
                    otherInfoDto.setEducation(rt.getString("edu.edu_qual"));
                    otherInfoDto.setOccupation(rt.getString("occupation.occupation"));
                    otherInfoDto.setOccupationOtherDetail(rt.getString("p.other_occupation"));
                    // Nationality id and text come from the main row. Addresses carry their own
                    // country, read from separate queries.
                    otherInfoDto.setNationalityId(rt.getInt("p.nationality_cd"));
                    otherInfoDto.setNationality(rt.getString("nat.nationality"));

                }

                // The dress query runs after the main loop on the same connection, inside the
                // proceed1 block. It uses its own statement and result-set variables, so rt and
                // stm are still distinct references when finally releases them.
                stm2 = con.prepareStatement(tAccuseddetails2FromCrime);
                stm2.setString(1, accusedSrno);
                stm2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

                rt2 = stm2.executeQuery();


                // Every matching row overwrites the dress values, in the same way as the main
                // loop. Text goes to the named dress setters and the numeric codes to the code
                // setters. This query also supplies the body build and complexion text.
                while (rt2.next()) {

                    physicalInformationDto.setDressInnerBottom(rt2.getString("inerBot.physical_feature"));
                    physicalInformationDto.setDressInnerTop(rt2.getString("inerTop.physical_feature"));
                    physicalInformationDto.setDressOuterBottom(rt2.getString("outBot.physical_feature"));
                    physicalInformationDto.setDressOuterTop(rt2.getString("outTop.physical_feature"));
                    physicalInformationDto.setDressSeasonalBottom(rt2.getString("accessBot.physical_feature"));
                    physicalInformationDto.setDressSeasonalTop(rt2.getString("accessTop.physical_feature"));
                    physicalInformationDto.setFootware(rt2.getString("footwear.physical_feature"));
                    physicalInformationDto.setInnerBottom(rt2.getInt("p.DRESS_INNER_BOT_CD"));
                    physicalInformationDto.setInnerTop(rt2.getInt("p.DRESS_INNER_TOP_CD"));
                    physicalInformationDto.setOuterTop(rt2.getInt("p.DRESS_OUTER_TOP_CD"));
                    physicalInformationDto.setOuterBottom(rt2.getInt("p.DRESS_OUTER_BOT_CD"));
                    physicalInformationDto.setSeasonalBottom(rt2.getInt("p.DRESS_ACCESSORY_BOT_CD"));
                    physicalInformationDto.setSeasonalTop(rt2.getInt("p.DRESS_ACCESSRY_TOP_CD"));
                    physicalInformationDto.setFootwear(rt2.getInt("p.DRESS_FOOTWEAR_CD"));
                    physicalInformationDto.setOtherIfAny(rt2.getString("p.OTH_IDENTIFICATION_MARKS"));
                    physicalInformationDto.setSbodyBuildType(rt2.getString("build.physical_feature"));
                    physicalInformationDto.setsBodyComplexionType(rt2.getString("complex.physical_feature"));

                }
            }

            // Identity marks reuse stm. Because the SQL ends in limit 1, this loop body runs once
            // when marks exist and not at all otherwise.
            if (proceed2) {
                stm = con.prepareStatement(otherdetailsFromCrime);
                stm.setString(1, accusedSrno);
                stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

                rtOther = stm.executeQuery();
                while (rtOther.next()) {

                    physicalInformationDto.setSblackMarks(rtOther.getString("blackmarks.physical_feature"));
                    physicalInformationDto.setSburnMarks(rtOther.getString("burn.physical_feature"));
                    physicalInformationDto.setSscarMarks(rtOther.getString("scarmarks.physical_feature"));
                    physicalInformationDto.setSmoles(rtOther.getString("moles.physical_feature"));
                    physicalInformationDto.setSleucoderma(rtOther.getString("leucoderma.physical_feature"));
                    physicalInformationDto.setStattoMarks(rtOther.getString("tatto.physical_feature"));
                    // The file path comes from the first t_accused_files row that the join and
                    // limit happen to keep.
                    physicalInformationDto.setFileupload(rtOther.getString("filepath.file_path"));

                    // The mark-place codes are read as ints from the marks table, with 0 for null.
                    // The matching text was set just above.
                    physicalInformationDto.setBurnMarks(rtOther.getInt("tid.place_burnmark"));
                    physicalInformationDto.setLeucoderma(rtOther.getInt("tid.place_leucoderma"));
                    physicalInformationDto.setMoles(rtOther.getInt("tid.place_mole"));
                    physicalInformationDto.setTattoMarks(rtOther.getInt("tid.place_tattoo"));

                    physicalInformationDto.setScarMarks(rtOther.getInt("tid.place_scar"));
                    physicalInformationDto.setBlackMarks(rtOther.getInt("tid.place_blackmark"));
                }

            }
            // The physical DTO is attached before the files loop further down. That loop reaches
            // it again through getAccusedPhysicalInfomation, so its file lands on this same object
            // only because of this ordering.
            accusedInformationDto.setAccusedPhysicalInfomation(physicalInformationDto);

            // Each national-id row with a type becomes one table row. Column one holds the type
            // text (name) and the raw code (key), column two the id number as both name and key,
            // column three the passport issue place and column four the formatted issue date.
            if (proceed3) {
                stm = con.prepareStatement(nationaliddetailsFromCrime);
                stm.setString(1, accusedSrno);
                stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
                nationaldetails = stm.executeQuery();
                while (nationaldetails.next()) {
                    // Rows are kept only when both type columns are non-null, so a row with no
                    // type code adds nothing to the list.
                    if (nationaldetails.getString("NATIONAL_ID_TP") != null && nationaldetails.getString("NATIONAL_ID_TYPE") != null) {
                        TableModelDto tableModelDto = new TableModelDto();
                        tableModelDto.setColumnOneName(nationaldetails.getString("national_id_type"));
                        tableModelDto.setColumnTwoName(nationaldetails.getString("national_id_num"));
                        tableModelDto.setColumnTwoKey(nationaldetails.getString("national_id_num"));
                        tableModelDto.setColumnOneKey(nationaldetails.getString("NATIONAL_ID_TP"));
                        tableModelDto.setColumnThreeName(nationaldetails.getString("passport_issue_plc"));
                        tableModelDto.setColumnFourName(nationaldetails.getString("passport_issue_dt"));
                        listtablemodel.add(tableModelDto);
                    }
                }
            }
            // The list is attached even when empty. The same OtherInfoDto is set both on the
            // result and on its core info list.
            otherInfoDto.setTableModelDtoList(listtablemodel);
            accusedInformationDto.setOtherInfoDto(otherInfoDto);
            accusedInformationDto.getCoreInfoDtoList().setOtherInfoDto(otherInfoDto);

            // The present address query binds only the accused serial number; every language
            // filter is already part of its SQL text.
            if (proceed4) {
                stm = con.prepareStatement(addressPresentAccused);
                stm.setString(1, accusedSrno);
                addrPresent = stm.executeQuery();
                while (addrPresent.next()) {


                    addressDtoPresent.setHouseNumber(addrPresent.getString("p.address_line_1"));
                    addressDtoPresent.setStreetName(addrPresent.getString("p.address_line_2"));
                    addressDtoPresent.setColonyLocalityArea(addrPresent.getString("p.address_line_3"));
                    addressDtoPresent.setVillageTownCity(addrPresent.getString("p.village"));
                    addressDtoPresent.setTehsilBlockMandal(addrPresent.getString("p.tehsil"));

                    addressDtoPresent.setCountryName(addrPresent.getString("nat.nationality"));
                    addressDtoPresent.setStateName(addrPresent.getString("stat.state"));
                    addressDtoPresent.setDistrict(addrPresent.getString("district"));
                    addressDtoPresent.setPoliceStation(addrPresent.getString("pol.ps"));
                    // getInt turns a null pincode into 0.
                    addressDtoPresent.setPinCode(addrPresent.getInt("p.pincode"));
                    // IS_PERM_ADDR_SAME maps Y to true and N to false, in any case. Any other
                    // value leaves the flag as the DTO defaults it.
                    if ("Y".equalsIgnoreCase(addrPresent.getString("p.IS_PERM_ADDR_SAME"))) {
                        addressDtoPresent.setIsSameForPermanent(true);
                    } else if ("N".equalsIgnoreCase(addrPresent.getString("p.IS_PERM_ADDR_SAME"))) {
                        addressDtoPresent.setIsSameForPermanent(false);
                    }
                    addressDtoPresent.setCountryNameId(addrPresent.getInt("p.COUNTRY_CD"));
                    addressDtoPresent.setStateId(addrPresent.getInt("p.STATE_CD"));
                    addressDtoPresent.setDistrictId(addrPresent.getInt("DISTRCT_CD"));
                    addressDtoPresent.setPoliceStationId(addrPresent.getInt("p.PS_CD"));
                }

            }
            // The present address is attached whether or not a row matched, so with no row an
            // empty AddressDto is set.
            accusedInformationDto.getAddressInformationDto().setPresentAddressDto(addressDtoPresent);


            // The permanent address is read the same way as the present address: the serial number
            // is the only bound value, and the last matching row wins.
            if (proceed5) {
                stm = con.prepareStatement(addressPermanentAccused);
                stm.setString(1, accusedSrno);
                addrPermanent = stm.executeQuery();
                while (addrPermanent.next()) {

                    addressDtoPermanent.setHouseNumber(addrPermanent.getString("p.address_line_1"));
                    addressDtoPermanent.setStreetName(addrPermanent.getString("p.address_line_2"));
                    addressDtoPermanent.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
                    addressDtoPermanent.setVillageTownCity(addrPermanent.getString("p.village"));
                    addressDtoPermanent.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));

                    // This is the same Y/N mapping as for the present address.
                    if ("Y".equalsIgnoreCase(addrPermanent.getString("p.IS_PERM_ADDR_SAME"))) {
                        addressDtoPermanent.setIsSameForPermanent(true);
                    } else if ("N".equalsIgnoreCase(addrPermanent.getString("p.IS_PERM_ADDR_SAME"))) {
                        addressDtoPermanent.setIsSameForPermanent(false);
                    }
                    addressDtoPermanent.setCountryName(addrPermanent.getString("nat.nationality"));
                    addressDtoPermanent.setStateName(addrPermanent.getString("stat.state"));
                    addressDtoPermanent.setDistrict(addrPermanent.getString("district"));
                    addressDtoPermanent.setPoliceStation(addrPermanent.getString("pol.ps"));
                    // A null pincode reads as 0, as with the present address.
                    addressDtoPermanent.setPinCode(addrPermanent.getInt("p.pincode"));
                    addressDtoPermanent.setCountryNameId(addrPermanent.getInt("p.COUNTRY_CD"));
                    addressDtoPermanent.setStateId(addrPermanent.getInt("p.STATE_CD"));
                    addressDtoPermanent.setDistrictId(addrPermanent.getInt("DISTRCT_CD"));
                    addressDtoPermanent.setPoliceStationId(addrPermanent.getInt("p.PS_CD"));
                }
            }

            // Like the present address, the permanent AddressDto is attached even when the inner
            // joins returned no row.
            accusedInformationDto.getAddressInformationDto().setPermanentAddressDto(addressDtoPermanent);

            // The file query takes its language from loginDTO rather than CCTNSAPP. Name,
            // description and FILE_BELONGS_TO are coalesced to '' so the equalsIgnoreCase checks
            // below never receive null.
            String accFileQyery = "Select IFNULL(FILE_NAME,'') as FILE_NAME ,UPLOADED_FILE,FILE_PATH,IFNULL(FILE_DESC,'') as FILE_DESC,IFNULL(FILE_BELONGS_TO,'') as FILE_BELONGS_TO, ACCUSED_FILE_SRNO from t_accused_files accused_file  where accused_file.accused_srno=?  And accused_file.LANG_CD=? ";

            psmt = con.prepareStatement(accFileQyery);
            psmt.setString(1, accusedSrno);
            psmt.setInt(2, loginDTO.getLanguageId());
            // The result is stored in the instance field rs, not in a local variable.
            rs = psmt.executeQuery();

            // Each file row becomes a FileUploadDto, routed by FILE_BELONGS_TO.
            // PHYSICAL_DESCRIPTION goes to the physical section and AGE_ASSESMENT to the personal
            // section, in any case. Rows with other values are built but not attached. If two rows
            // share a target, the later one replaces the earlier.
            while (rs.next()) {
                FileUploadDto fileUploadDto = new FileUploadDto();
                fileUploadDto.setFileName(rs.getString("FILE_NAME"));
                fileUploadDto.setFileSerialNumber(rs.getString("ACCUSED_FILE_SRNO"));
                // The stored file content is kept as a Blob taken from the live result set,
                // alongside its path, description and serial number.
                fileUploadDto.setUploadedFileBlob(rs.getBlob("UPLOADED_FILE"));
                fileUploadDto.setFileUrl(rs.getString("FILE_PATH"));
                fileUploadDto.setFileUploadedDescription(rs.getString("FILE_DESC"));
                fileUploadDto.setFileBelongsTo(rs.getString("FILE_BELONGS_TO"));

                if (rs.getString("FILE_BELONGS_TO").equalsIgnoreCase("PHYSICAL_DESCRIPTION")) {
                    accusedInformationDto.getAccusedPhysicalInfomation().setFileUploadDTO(fileUploadDto);
                } else if (rs.getString("FILE_BELONGS_TO").equalsIgnoreCase("AGE_ASSESMENT")) {
                    accusedInformationDto.getPersonalInfoDto().setFileUploadDto(fileUploadDto);
                }
            }


            /*Load Multiple Mobile Numbers of Accused*/
            List<TableModelDto> mobileList = loadMultipleMobileNumbers(accusedSrno, loginDTO, true);
            // When loadMultipleMobileNumbers finds nothing and both mobile numbers were parsed
            // earlier, a single row is added from them. For example, 9876543210 and 9123456780
            // give columnOneKey "9876543210" and columnTwoKey "9123456780". If only one number is
            // present, the list stays empty.
            if (mobileList.isEmpty() && accusedInformationDto.getPersonalInfoDto().getMobileNumerOne() != null && accusedInformationDto.getPersonalInfoDto().getMobileNumerTwo() != null) {
                TableModelDto tableModelDto = new TableModelDto();
                tableModelDto.setColumnOneKey(accusedInformationDto.getPersonalInfoDto().getMobileNumerOne().toString());
                tableModelDto.setColumnTwoKey(accusedInformationDto.getPersonalInfoDto().getMobileNumerTwo().toString());
                mobileList.add(tableModelDto);
            }
            // The personal section receives the mobile list in every case: the loaded rows, the
            // single fallback row, or an empty list.
            accusedInformationDto.getPersonalInfoDto().setMobileNumberTableModelDtoList(mobileList);

        } catch (Exception er) {
            // Any exception from any step is printed and logged at level 3, and execution then
            // falls through to return. The caller gets a DTO holding whatever was filled before
            // the failure, with no signal that a step was skipped.
            er.printStackTrace();
            logger.log(3, er);
        } finally {
            // Each result set is handed to the base class's releaseJDBCResources together with a
            // statement, or null, and the shared connection is passed on every call. The statement
            // paired with rtOther is psmt, the files statement.
            releaseJDBCResources(con, rt, stm);
            releaseJDBCResources(con, rt2, stm2);
            releaseJDBCResources(con, rtOther, psmt);
            releaseJDBCResources(con, nationaldetails, null);
            releaseJDBCResources(con, addrPermanent, null);
            releaseJDBCResources(con, addrPresent, null);
        }
        // The returned DTO is never null. Sections whose queries found nothing hold the empty
        // objects created at the start.
        return accusedInformationDto;
    }

}
