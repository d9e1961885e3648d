package org.jalvovia.cas.state.offline.dao.investigation.crime;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

public class CrimeDetailsFirSearchDao extends JalvoviaBaseDao implements JalvoviaConstants {

	ResultSet rs;
	private static JalvoviaLogger logger = JalvoviaLogger.getInstance();

	/**
	 * Loads the accused person's details, physical features, dress, identity
	 * marks, national IDs, addresses and files for the given accused serial number.
	 */
	public AccusedDetailsDto getAccusedDetailsInfo(
			String accusedSrno, LoggedInUserDto loginDTO) {
		logger.log(6,
				"Inside getStatementDetails(String personcode)");

		String tAccuseddetailsFromCrime = " select p.first_name,p.middle_name,p.ACC_POLICE_CD,p.nationality_cd,IFNULL(p.IS_DRESS_FOR_M_F,'') as IS_DRESS_FOR_M_F,p.last_name,p.arms_missing,p.build_type,p.complexion_type,p.alias1,p.relative_name,p.age,"
				+ "FN_GET_DATE_INFO(p.dob) as dob, If(IFNULL(p.mobile_1,'')='' OR p.mobile_1=0 ,'',p.mobile_1) as mobile_1, If(IFNULL(p.mobile_2,'')='' OR p.mobile_2=0 ,'',p.mobile_2) as mobile_2,p.AGE_FROM_YRS,p.AGE_TO_YRS,p.YOB,p.AGE_MONTHS, p.telephone,p.email,p.uid_num,p.accused_known,p.IS_MED_EXAM_REQ,p.IS_JUVENILE,p.AGE_PROOF_TYPE_CD,age_proof.AGE_PROOF_TYPE, "
				+ "p.is_poxpitted ,phy.physical_feature build,comp.physical_feature complexion,teeth.physical_feature teeth,face.physical_feature face,p.gender_cd , forhead.physical_feature forhead,cheek.physical_feature cheek,chin.physical_feature   chin,nat.nationality, lips.physical_feature,nose.physical_feature,moustache.physical_feature,"
				+ "p.arrest_surrend,p.category_cd,  beard.physical_feature,hair.physical_feature,wig.physical_feature,hairlength.physical_feature, hairstraightness.physical_feature,haircolor.physical_feature,hairdye.physical_feature, haircut.physical_feature,hairstyle.physical_feature,eyetype.physical_feature,eyeblind.physical_feature,eyecolor.physical_feature, usingspecs.physical_feature,specstype.physical_feature,eyebrowthickness.physical_feature,eyebrowshape.physical_feature, eyeblinking.physical_feature,eyesquint.physical_feature,deaf.physical_feature,armmis.physical_feature,finxtra.physical_feature, earmisin.physical_feature,earsdeform.physical_feature,finmisin.physical_feature, hunch.physical_feature,legsmisin.physical_feature,toextra.physical_feature,toemisin.physical_feature,limp.physical_feature, bowleg.physical_feature,knock.physical_feature,earlobes.physical_feature, isgoitre.physical_feature,voice.physical_feature,habits.physical_feature,dresshabits.physical_feature,blood.blood_grp, gen.gender, marital.marital_status, relation.relation_type,religion.religion,category.category,income.income_group,edu.edu_qual,occupation.occupation,p.RELATION_TYPE_CD, "
				+ "p.build_type,p.complexion_type,p.teeth_type,p.face_type,p.forehead_type,p.cheek_type,p.chin_type,p.lips_type,p.nose_type,p.moustaches_type,p.beard_type,p.hair_type , p.is_using_wig,p.hair_length,p.hair_straightness,p.hair_color,p.hair_dye,p.hair_cut,p.hair_style,"
				+ "p.eye_type,  p.eye_blind,p.eye_color,p.eye_using_specs,p.eye_specs_type,p.eye_brow_thickness,p.eye_brow_shape ,p.eye_blinking,p.eye_squint,p.deaf_dumb,p.arms_missing,p.finger_extra,p.ears_missing, p.ears_deformed,p.finger_missing,p.hunch_back,p.legs_missing,p.toe_extra,p.toe_missing, p.limping,p.bow_leg,p.knock_knee,p.ear_lobes,p.is_goitre,p.voice,"
				+ "p.habits_cd,  p.dress_habits,p.blood_group_cd,p.gender_cd,p.marital_status_cd,p.relation_type_cd,p.religion_cd, p.category_cd,p.income_group_cd,p.edu_qual_cd,p.occupation_cd, "
				+ "p.height_from_cm,p.height_to_cm,IFNULL(p.is_from_fir,'N') as is_from_fir ,lang.LANG_DIALECT ,p.ACCENT,p.LANG_DIALECT_CD, p.is_interim_saved,p.CHRGSHT_OR_NOT ,p.ARREST_SURR_DT "
				+ "  from t_accused_info p "
				+ " left join m_physical_features phy "
				+ " on  p.build_type=phy.physical_feature_cd "
				+ " and phy.lang_cd=p.lang_cd "
				+ " left join m_physical_features comp "
				+ " on  p.complexion_type=comp.physical_feature_cd "
				+ " and comp.lang_cd=p.lang_cd"
				+ " left join m_physical_features teeth "
				+ " on  p.teeth_type=teeth.physical_feature_cd "
				+ " and teeth.lang_cd=p.lang_cd"
				+ " left join m_physical_features face "
				+ " on  p.face_type=face.physical_feature_cd "
				+ " and face.lang_cd=p.lang_cd"
				+ " left join m_physical_features forhead "
				+ " on  p.forehead_type=forhead.physical_feature_cd "
				+ " and forhead.lang_cd=p.lang_cd "
				+ " left join m_physical_features cheek "
				+ " on  p.cheek_type=cheek.physical_feature_cd "
				+ " and cheek.lang_cd=p.lang_cd"
				+ " left join m_physical_features chin "
				+ " on  p.chin_type=chin.physical_feature_cd "
				+ " and chin.lang_cd=p.lang_cd"
				+ " left join m_physical_features lips "
				+ " on  p.lips_type=lips.physical_feature_cd "
				+ " and lips.lang_cd=p.lang_cd"
				+ " left join m_physical_features nose "
				+ " on  p.nose_type=nose.physical_feature_cd"
				+ " and nose.lang_cd=p.lang_cd"
				+ " left join m_physical_features moustache "
				+ " on  p.moustaches_type=moustache.physical_feature_cd"
				+ " and moustache.lang_cd=p.lang_cd "
				+ " left join m_physical_features beard "
				+ " on  p.beard_type=beard.physical_feature_cd "
				+ " and beard.lang_cd=p.lang_cd"
				+ " left join m_physical_features hair "
				+ " on  p.hair_type=hair.physical_feature_cd "
				+ " and hair.lang_cd=p.lang_cd"
				+ " left join m_physical_features wig "
				+ " on  p.is_using_wig=wig.physical_feature_cd "
				+ " and wig.lang_cd=p.lang_cd"
				+ " left join m_physical_features hairlength "
				+ " on  p.hair_length=hairlength.physical_feature_cd "
				+ " and hairlength.lang_cd=p.lang_cd"
				+ " left join m_physical_features hairstraightness "
				+ " on  p.hair_straightness=hairstraightness.physical_feature_cd "
				+ " and hairstraightness.lang_cd=p.lang_cd"
				+ " left join m_physical_features haircolor "
				+ " on  p.hair_color=haircolor.physical_feature_cd "
				+ " and haircolor.lang_cd=p.lang_cd "
				+ " left join m_physical_features hairdye "
				+ " on  p.hair_dye=hairdye.physical_feature_cd "
				+ " and hairdye.lang_cd=p.lang_cd"
				+ " left join m_physical_features haircut "
				+ " on  p.hair_cut=haircut.physical_feature_cd "
				+ " and haircut.lang_cd=p.lang_cd"
				+ " left join m_physical_features hairstyle"
				+ " on  p.hair_style=hairstyle.physical_feature_cd "
				+ " and hairstyle.lang_cd=p.lang_cd"
				+ " left join m_physical_features eyetype "
				+ " on  p.eye_type=eyetype.physical_feature_cd "
				+ " and eyetype.lang_cd=p.lang_cd"
				+ " left join m_physical_features eyeblind "
				+ " on  p.eye_blind=eyeblind.physical_feature_cd "
				+ " and eyeblind.lang_cd=p.lang_cd"
				+ " left join m_physical_features eyecolor "
				+ " on  p.eye_color=eyecolor.physical_feature_cd "
				+ " and eyecolor.lang_cd=p.lang_cd"
				+ " left join m_physical_features usingspecs "
				+ " on  p.eye_using_specs=usingspecs.physical_feature_cd "
				+ " and usingspecs.lang_cd=p.lang_cd "
				+ " left join m_physical_features specstype "
				+ " on  p.eye_specs_type=specstype.physical_feature_cd "
				+ " and specstype.lang_cd=p.lang_cd "
				+ " left join m_physical_features eyebrowthickness "
				+ " on  p.eye_brow_thickness=eyebrowthickness.physical_feature_cd"
				+ " and eyebrowthickness.lang_cd=p.lang_cd  "
				+ " left join m_physical_features eyebrowshape "
				+ " on  p.eye_brow_shape=eyebrowshape.physical_feature_cd "
				+ " and eyebrowshape.lang_cd=p.lang_cd    "
				+ " left join m_physical_features eyeblinking "
				+ " on  p.eye_blinking=eyeblinking.physical_feature_cd "
				+ " and eyeblinking.lang_cd=p.lang_cd   "
				+ " left join m_physical_features eyesquint "
				+ " on  p.eye_squint=eyesquint.physical_feature_cd "
				+ " and eyesquint.lang_cd=p.lang_cd     "
				+ " left join m_physical_features deaf "
				+ " on  p.deaf_dumb=deaf.physical_feature_cd "
				+ " and deaf.lang_cd=p.lang_cd    "
				+ " left join m_physical_features armmis "
				+ " on  p.arms_missing=armmis.physical_feature_cd "
				+ " and armmis.lang_cd=p.lang_cd    "
				+ " left join m_physical_features finxtra "
				+ " on  p.finger_extra=finxtra.physical_feature_cd "
				+ " and finxtra.lang_cd=p.lang_cd     "
				+ " left join m_physical_features earmisin "
				+ " on  p.ears_missing=earmisin.physical_feature_cd "
				+ " and earmisin.lang_cd=p.lang_cd   "
				+ " left join m_physical_features earsdeform "
				+ " on  p.ears_deformed=earsdeform.physical_feature_cd"
				+ " and earsdeform.lang_cd=p.lang_cd     "
				+ " left join m_physical_features finmisin "
				+ " on  p.finger_missing=finmisin.physical_feature_cd "
				+ " and finmisin.lang_cd=p.lang_cd    "
				+ " left join m_physical_features hunch "
				+ " on  p.hunch_back=hunch.physical_feature_cd "
				+ " and hunch.lang_cd=p.lang_cd    "
				+ " left join m_physical_features legsmisin "
				+ " on  p.legs_missing=legsmisin.physical_feature_cd"
				+ " and legsmisin.lang_cd=p.lang_cd    "
				+ " left join m_physical_features toextra "
				+ " on  p.toe_extra=toextra.physical_feature_cd "
				+ " and toextra.lang_cd=p.lang_cd    "
				+ " left join m_physical_features toemisin "
				+ " on  p.toe_missing=toemisin.physical_feature_cd"
				+ " and toemisin.lang_cd=p.lang_cd    "
				+ " left join m_physical_features limp "
				+ " on  p.limping=limp.physical_feature_cd "
				+ " and limp.lang_cd=p.lang_cd    "
				+ " left join m_physical_features bowleg "
				+ " on  p.bow_leg=bowleg.physical_feature_cd"
				+ " and bowleg.lang_cd=p.lang_cd     "
				+ " left join m_physical_features knock "
				+ " on  p.knock_knee=knock.physical_feature_cd "
				+ " and knock.lang_cd=p.lang_cd   "
				+ " left join m_physical_features earlobes "
				+ " on  p.ear_lobes=earlobes.physical_feature_cd "
				+ " and earlobes.lang_cd=p.lang_cd    "
				+ " left join m_physical_features isgoitre "
				+ " on  p.is_goitre=isgoitre.physical_feature_cd "
				+ " and isgoitre.lang_cd=p.lang_cd   "
				+ " left join m_physical_features voice "
				+ " on  p.voice=voice.physical_feature_cd "
				+ " and voice.lang_cd=p.lang_cd   "
				+ " left join m_physical_features habits "
				+ " on  p.habits_cd=habits.physical_feature_cd "
				+ " and habits.lang_cd=p.lang_cd   "
				+ " left join m_physical_features dresshabits "
				+ " on  p.dress_habits=dresshabits.physical_feature_cd"
				+ " and dresshabits.lang_cd=p.lang_cd    "
				+ " left join m_blood_group blood "
				+ " on  p.blood_group_cd=blood.blood_group_cd "
				+ " and blood.lang_cd=p.lang_cd   "
				+ " left join m_gender   gen "
				+ " on  p.gender_cd=gen.gender_cd "
				+ " and gen.lang_cd=p.lang_cd    "
				+ " left join m_marital_status   marital "
				+ " on  p.marital_status_cd=marital.marital_status_cd "
				+ " and marital.lang_cd=p.lang_cd    "
				+ " left join m_relation_type relation "
				+ " on  p.relation_type_cd=relation.relation_type_cd "
				+ " and relation.lang_cd=p.lang_cd     "
				+ " left join m_religion  religion "
				+ " on  p.religion_cd=religion.religion_cd "
				+ " and religion.lang_cd=p.lang_cd     "
				+ " left join m_category  category "
				+ " on  p.category_cd=category.category_cd "
				+ " and category.lang_cd=p.lang_cd     "
				+ " left join m_income_group  income "
				+ " on  p.income_group_cd=income.income_group_cd "
				+ " and income.lang_cd=p.lang_cd     "
				+ " left join m_educational_qualification  edu "
				+ " on  p.edu_qual_cd=edu.edu_qual_cd "
				+ " and edu.lang_cd=p.lang_cd     "
				+ " left join m_occupation  occupation  "
				+ " on  p.occupation_cd=occupation.occupation_cd "
				+ " and occupation.lang_cd=p.lang_cd    "
				+ " left join m_nationality nat on p.nationality_cd=nat.nationality_cd and nat.lang_cd=p.lang_cd   "
				+ " left join m_juv_age_proof  age_proof "
				+ " on  p.AGE_PROOF_TYPE_CD=age_proof.AGE_PROOF_TYPE_CD "
				+ " and age_proof.lang_cd=p.lang_cd     "
				+ " left join m_language_dialect  lang "
				+ " on  p.LANG_DIALECT_CD=lang.LANG_DIALECT_CD "
				+ " and lang.lang_cd=p.lang_cd    "
				+ " where p.accused_srno = ? and  p.lang_cd = ?";

		String tAccuseddetails2FromCrime = "select p.DRESS_OUTER_TOP_CD,p.DRESS_OUTER_BOT_CD,p.DRESS_ACCESSRY_TOP_CD,p.DRESS_INNER_BOT_CD,p.DRESS_FOOTWEAR_CD,p.DRESS_ACCESSORY_BOT_CD,p.DRESS_INNER_TOP_CD,outTop.physical_feature,outBot.physical_feature,inerTop.physical_feature,inerBot.physical_feature,footwear.physical_feature,accessTop.physical_feature,accessBot.physical_feature, "+
                                            "p.dress_habits,p.OTH_IDENTIFICATION_MARKS,build.physical_feature,complex.physical_feature from t_accused_info p  " +
                                            " left join m_physical_features  outTop  "+
                                            " on  p.DRESS_OUTER_TOP_CD=outTop.physical_feature_cd "+
                                            " and outTop.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    " +
                                            "  left join m_physical_features  outBot  " +
                                            " on  p.DRESS_OUTER_BOT_CD=outBot.physical_feature_cd "+
                                            " and outBot.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            "  left join m_physical_features  accessTop  "+
                                            " on  p.DRESS_ACCESSRY_TOP_CD=accessTop.physical_feature_cd "+
                                            " and accessTop.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            "  left join m_physical_features  inerBot  " +
                                            " on  p.DRESS_INNER_BOT_CD=inerBot.physical_feature_cd " +
                                            " and inerBot.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            "  left join m_physical_features  footwear  " +
                                            " on  p.DRESS_FOOTWEAR_CD=footwear.physical_feature_cd " +
                                            " and footwear.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    " +
                                            "  left join m_physical_features  accessBot  "+
                                            " on  p.DRESS_ACCESSORY_BOT_CD=accessBot.physical_feature_cd "+
                                            " and accessBot.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            "  left join m_physical_features  inerTop  " +
                                            " on  p.DRESS_INNER_TOP_CD=inerTop.physical_feature_cd " +
                                            " and inerTop.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            "  left join m_physical_features  build  " +
                                            " on  p.BUILD_TYPE=build.physical_feature_cd "+
                                            " and build.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            "  left join m_physical_features  complex  "+
                                            " on  p.COMPLEXION_TYPE=complex.physical_feature_cd " +
                                            " and complex.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'    "+
                                            " where p.accused_srno = ? "
				+ "and p.lang_cd = ?";

		String otherdetailsFromCrime = " select tid.place_burnmark,tid.place_mole,tid.place_blackmark,tid.place_scar,tid.place_leucoderma,tid.place_tattoo, burn.physical_feature,moles.physical_feature,blackmarks.physical_feature, "
				+ "scarmarks.physical_feature,leucoderma.physical_feature,tatto.physical_feature, filepath.file_path from t_accused_identity_marks tid "
				+ "left join m_physical_features  burn on tid.place_burnmark=burn.physical_feature_cd and burn.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " left join m_physical_features  moles" 
				+ " on tid.place_mole=moles.physical_feature_cd and moles.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " left join m_physical_features  blackmarks"
				+ " on tid.place_blackmark=blackmarks.physical_feature_cd and blackmarks.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " left join m_physical_features  scarmarks"
				+ " on tid.place_scar=scarmarks.physical_feature_cd and scarmarks.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " left join m_physical_features  leucoderma"
				+ " on tid.place_leucoderma=leucoderma.physical_feature_cd and leucoderma.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " left join m_physical_features tatto"
				+ " on tid.place_tattoo=tatto.physical_feature_cd and tatto.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " left join t_accused_files filepath"
				+ " on tid.accused_srno=filepath.accused_srno and filepath.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'   "
				+ " where tid.accused_srno = ? and tid.lang_cd = ? limit 1";

		String nationaliddetailsFromCrime = " select idnum.national_id_num,"
				+ "FN_GET_DATE_INFO(idnum.passport_issue_dt) as passport_issue_dt,idnum.passport_issue_plc,idtype.national_id_type,nat.nationality,idnum.national_id_type,IFNULL(idnum.nationality_cd,'') as nationality_cd  "
				+ "from  "
				+ "t_accused_national_id  idnum "
				+ "left join m_national_id_doc_type idtype on idnum.national_id_type=idtype.national_id_type_cd and idtype.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " left join m_nationality nat"
				+ " on idnum.nationality_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " where idnum.accused_srno = ? and idnum.lang_cd = ?";

		final String addressPermanentAccused = "select p.address_line_1,p.is_perm_addr_same,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,nat.nationality,stat.state,dis.district,pol.ps,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD from t_accused_addresses p,"
				+ "m_nationality nat,m_state stat,m_district dis,m_police_station pol "
				+ "where p.accused_srno = ? and p.address_type=2 and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
				+ " and p.state_cd=stat.state_cd and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
				+ " and p.distrct_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' "
				+ " and p.ps_cd=pol.ps_cd and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and p.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";

		final String addressPresentAccused = "select p.address_line_1,p.address_line_2,p.address_line_3,p.village,p.tehsil,p.pincode,nat.nationality,stat.state,dis.district,pol.ps,p.IS_PERM_ADDR_SAME,p.COUNTRY_CD,p.STATE_CD,p.DISTRCT_CD,p.PS_CD from t_accused_addresses p,"
				+ "m_nationality nat,m_state stat,m_district dis,m_police_station pol "
				+ "where p.accused_srno = ? and p.address_type=1 and p.country_cd=nat.nationality_cd and nat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.state_cd=stat.state_cd and stat.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.distrct_cd=dis.district_cd and dis.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'"
				+ " and p.ps_cd=pol.ps_cd and p.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"' and pol.lang_cd='"+CCTNSAPP.getLoggedInUserDto().getLanguageId()+"'";

		PreparedStatement stm = null;
		ResultSet rt = null;

		PreparedStatement stm2 = null;
		ResultSet rt2 = null;

		ResultSet rtOther = null;
		ResultSet nationaldetails = null;

		ResultSet addrPermanent = null;
		ResultSet addrPresent = null;

		boolean proceed1 = true;
		boolean proceed2 = true;
		boolean proceed3 = true;
		boolean proceed4 = true;
		boolean proceed5 = true;

		final AccusedDetailsDto accusedInformationDto = new AccusedDetailsDto();
		final PersonalInfoDto generalDto = new PersonalInfoDto();
		final AddressDto addressDtoPresent = new AddressDto();
		final AddressDto addressDtoPermanent = new AddressDto();
		final OtherInfoDto otherInfoDto = new OtherInfoDto();
        final List<TableModelDto> listtablemodel = new ArrayList<TableModelDto>();
		final PhysicalInformationDto physicalInformationDto = new PhysicalInformationDto();
		Connection con = null;
		try {
			con = JalvoviaBaseDao.getConnection();

			stm = con.prepareStatement(tAccuseddetailsFromCrime);
			stm.setString(1, accusedSrno);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());

			if (proceed1) {
				rt = stm.executeQuery();
				while (rt.next()) {
					accusedInformationDto.setAccusedKnown(rt
							.getString("p.accused_known"));
					accusedInformationDto.setAccusedOldSerialNum(accusedSrno);
					if (rt.getString("arrest_surrend") != null)
						accusedInformationDto.setIsArrestedSurrendered(rt
								.getString("arrest_surrend"));

					if (rt.getString("IS_INTERIM_SAVED") != null) {
						accusedInformationDto.setIsInterimSaved(rt
								.getString("IS_INTERIM_SAVED"));
					} else {
						getAccusedInterimSaveDetails(accusedInformationDto);
					}

					accusedInformationDto.setIsAccusedChargeSheeted(rt
							.getString("p.CHRGSHT_OR_NOT"));
					accusedInformationDto.setUid(rt.getString("p.uid_num"));
					accusedInformationDto.setIsAccusedFromFIR(rt.getString("IS_FROM_FIR"));
					accusedInformationDto.setArrestSurrenderDate(rt
							.getString("ARREST_SURR_DT"));
					generalDto.setFirstName(rt.getString("p.first_name"));
					generalDto.setMiddleName(rt.getString("p.middle_name"));
					accusedInformationDto.setOfficerId(rt
							.getString("p.ACC_POLICE_CD"));
					generalDto.setLastName(rt.getString("p.last_name"));
					generalDto.setAlias(rt.getString("p.alias1"));
					generalDto.setAge(rt.getInt("age"));
					generalDto.setDateOfBirth(rt.getDate("dob"));
					
					if("Y".equalsIgnoreCase(
							rt.getString("IS_MED_EXAM_REQ")))
						generalDto.setMedicalExaminationRequired("Y");
					else if("N".equalsIgnoreCase(
							rt.getString("IS_MED_EXAM_REQ")))
						generalDto.setMedicalExaminationRequired("N");
					
					generalDto.setAgeFrom(rt.getInt("AGE_FROM_YRS"));
					generalDto.setAgeTo(rt.getInt("AGE_TO_YRS"));
					generalDto.setAgeInMonths(rt.getInt("AGE_MONTHS"));
					generalDto.setYearOfBirth(rt.getInt("YOB"));
					
					if("Y".equalsIgnoreCase(rt.getString("IS_JUVENILE"))){
						generalDto.setAccusedIsJuvenile("Y");
						generalDto.setAgeProofDocCode(rt.getInt("AGE_PROOF_TYPE_CD"));
						generalDto.setAgeAssessementProof(rt.getString("AGE_PROOF_TYPE"));
					} 
					 else if("N".equalsIgnoreCase(rt.getString("IS_JUVENILE"))){
							generalDto.setAccusedIsJuvenile("N");
							generalDto.setAgeProofDocCode(0);
					}
					  generalDto.setEmailId(rt.getString("p.email"));
					  generalDto.setLandlineNumber(rt.getString("p.telephone"));
					  generalDto.setMaritalStatus(rt.getString("marital.marital_status"));
					  generalDto.setGender(rt.getString("gen.gender"));
					
					if (!rt.getString("mobile_1").equals(""))
						generalDto.setMobileNumerOne(new BigInteger(rt
								.getString("mobile_1")));
					if (!rt.getString("mobile_2").equals(""))
						generalDto.setMobileNumerTwo(new BigInteger(rt
								.getString("mobile_2")));
					generalDto.setUID(rt.getString("p.uid_num"));
					generalDto.setRelativeName(rt.getString("p.relative_name"));
					generalDto.setRelationType(rt
							.getString("relation.relation_type"));
					generalDto.setRelationTypeId(rt.getInt("p.RELATION_TYPE_CD"));
					accusedInformationDto.setPersonalInfoDto(generalDto);
					accusedInformationDto.setUid(rt.getString("p.uid_num"));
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
					
					//Other Information
					otherInfoDto.setReligionId(rt.getInt("p.religion_cd"));
					otherInfoDto.setCategoryId(rt.getInt("p.category_cd"));
					otherInfoDto.setIncomeGroupId(rt.getInt("p.income_group_cd"));
					otherInfoDto.setEducationId(rt.getInt("p.edu_qual_cd"));
					otherInfoDto.setOccupationId(rt.getInt("p.occupation_cd"));
					otherInfoDto.setCategoryId(rt.getInt("p.category_cd"));					
					otherInfoDto.setLangDialectID(rt.getInt("LANG_DIALECT_CD"));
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
				    otherInfoDto.setNationalityId(rt.getInt("p.nationality_cd"));
				    otherInfoDto.setNationality(rt.getString("nat.nationality"));
				}
				stm2 = con.prepareStatement(tAccuseddetails2FromCrime);
				stm2.setString(1, accusedSrno);
				stm2.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
				rt2 = stm2.executeQuery();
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
					physicalInformationDto.setFileupload(rtOther.getString("filepath.file_path"));
					
					physicalInformationDto.setBurnMarks(rtOther.getInt("tid.place_burnmark"));
					physicalInformationDto.setLeucoderma(rtOther.getInt("tid.place_leucoderma"));
					physicalInformationDto.setMoles(rtOther.getInt("tid.place_mole"));
					physicalInformationDto.setTattoMarks(rtOther.getInt("tid.place_tattoo"));
					physicalInformationDto.setScarMarks(rtOther.getInt("tid.place_scar"));
					physicalInformationDto.setBlackMarks(rtOther.getInt("tid.place_blackmark"));
					
				}
			}
			
			accusedInformationDto.setAccusedPhysicalInfomation(physicalInformationDto);
			if(proceed3){
			stm = con.prepareStatement(nationaliddetailsFromCrime);
			stm.setString(1, accusedSrno);
			stm.setInt(2, CCTNSAPP.getLoggedInUserDto().getLanguageId());
			nationaldetails = stm.executeQuery();
			while (nationaldetails.next()) {
				final TableModelDto tablemodeldto = new TableModelDto();
				tablemodeldto.setColumnTwoName(nationaldetails.getString("idtype.national_id_type"));
				tablemodeldto.setColumnThreeName(nationaldetails.getString("idnum.national_id_num"));
				tablemodeldto.setColumnTwoKey(nationaldetails.getString("idnum.national_id_type"));
				if(nationaldetails.getString("idnum.national_id_type")!=null
						&&  nationaldetails.getString("idnum.national_id_type").equals("1")){
					tablemodeldto.setColumnFourName(nationaldetails.getString("passport_issue_dt"));
					tablemodeldto.setColumnFiveName(nationaldetails.getString("idnum.passport_issue_plc"));
				}
				listtablemodel.add(tablemodeldto);
			}
			}
			
			otherInfoDto.setTableModelDtoList(listtablemodel);
			
			accusedInformationDto.setOtherInfoDto(otherInfoDto);
			accusedInformationDto.getCoreInfoDtoList().setOtherInfoDto(otherInfoDto);
			
			
			if(proceed4){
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
				addressDtoPresent.setDistrict(addrPresent.getString("dis.district"));
				addressDtoPresent.setPoliceStation(addrPresent.getString("pol.ps"));
				addressDtoPresent.setPinCode(addrPresent.getInt("p.pincode"));
				if("Y".equalsIgnoreCase(addrPresent.getString("p.IS_PERM_ADDR_SAME")))
					addressDtoPresent.setIsSameForPermanent(true);
					else if("N".equalsIgnoreCase(addrPresent.getString("p.IS_PERM_ADDR_SAME")))
						addressDtoPresent.setIsSameForPermanent(false);
				   addressDtoPresent.setCountryNameId(addrPresent.getInt("p.COUNTRY_CD"));
				   addressDtoPresent.setStateId(addrPresent.getInt("p.STATE_CD"));
				   addressDtoPresent.setDistrictId(addrPresent.getInt("p.DISTRCT_CD"));
				   addressDtoPresent.setPoliceStationId(addrPresent.getInt("p.PS_CD"));
			}
			
			}
			accusedInformationDto.getAddressInformationDto().setPresentAddressDto(addressDtoPresent);
			if(proceed5){
			stm = con.prepareStatement(addressPermanentAccused);
			stm.setString(1, accusedSrno);
			addrPermanent = stm.executeQuery();
			while (addrPermanent.next()) {
				addressDtoPermanent.setHouseNumber(addrPermanent.getString("p.address_line_1"));
				addressDtoPermanent.setStreetName(addrPermanent.getString("p.address_line_2"));
				addressDtoPermanent.setColonyLocalityArea(addrPermanent.getString("p.address_line_3"));
				addressDtoPermanent.setVillageTownCity(addrPermanent.getString("p.village"));
				addressDtoPermanent.setTehsilBlockMandal(addrPermanent.getString("p.tehsil"));
				if(addrPermanent.getString("p.IS_PERM_ADDR_SAME").equalsIgnoreCase("Y")){
					addressDtoPermanent.setIsSameForPermanent(true);
				}else if(addrPermanent.getString("p.IS_PERM_ADDR_SAME").equalsIgnoreCase("N")){
					addressDtoPermanent.setIsSameForPermanent(false);
				}
				addressDtoPermanent.setCountryName(addrPermanent.getString("nat.nationality"));
				addressDtoPermanent.setStateName(addrPermanent.getString("stat.state"));
				addressDtoPermanent.setDistrict(addrPermanent.getString("dis.district"));
				addressDtoPermanent.setPoliceStation(addrPermanent.getString("pol.ps"));
				addressDtoPermanent.setPinCode(addrPermanent.getInt("p.pincode"));
				addressDtoPermanent.setCountryNameId(addrPermanent.getInt("p.COUNTRY_CD"));
				addressDtoPermanent.setStateId(addrPermanent.getInt("p.STATE_CD"));
				addressDtoPermanent.setDistrictId(addrPermanent.getInt("p.DISTRCT_CD"));
				addressDtoPermanent.setPoliceStationId(addrPermanent.getInt("p.PS_CD"));
			}
			}
			accusedInformationDto.getAddressInformationDto().setPermanentAddressDto(addressDtoPermanent);
			
			// getting file uploaded

			final String accFileQyery = "Select IFNULL(FILE_NAME,'') as FILE_NAME ,UPLOADED_FILE,FILE_PATH,IFNULL(FILE_DESC,'') as FILE_DESC,"
					+ ""
					+ "IFNULL(FILE_BELONGS_TO,'') as FILE_BELONGS_TO, ACCUSED_FILE_SRNO "
					+ "from t_accused_files accused_file  where accused_file.accused_srno=? "
					+ " And accused_file.LANG_CD=? ";
			PreparedStatement psmt = null;
			psmt = con.prepareStatement(accFileQyery);
			psmt.setString(1, accusedSrno);
			psmt.setInt(2, loginDTO.getLanguageId());
			rs = psmt.executeQuery();
			while (rs.next()) {
				final FileUploadDto fileUploadDto = new FileUploadDto();
				fileUploadDto.setFileName(rs.getString("FILE_NAME"));
				fileUploadDto.setFileSerialNumber(rs
						.getString("ACCUSED_FILE_SRNO"));
				fileUploadDto.setUploadedFileBlob(rs
						.getBlob("UPLOADED_FILE"));
				fileUploadDto.setFileUrl(rs
						.getString("FILE_PATH"));
				fileUploadDto.setFileUploadedDescription(rs
						.getString("FILE_DESC"));
				fileUploadDto.setFileBelongsTo(rs.getString("FILE_BELONGS_TO"));
				if(rs.getString("FILE_BELONGS_TO").equalsIgnoreCase("PHYSICAL_DESCRIPTION"))
					accusedInformationDto.getAccusedPhysicalInfomation().setFileUploadDTO(fileUploadDto);
				else if(rs.getString("FILE_BELONGS_TO").equalsIgnoreCase("AGE_ASSESMENT"))
					accusedInformationDto.getPersonalInfoDto().setFileUploadDto(fileUploadDto);
				
			   }
				List<TableModelDto> mobileList = loadMultipleMobileNumbers(accusedSrno,	loginDTO, true);
				if (mobileList.isEmpty()
						&& accusedInformationDto.getPersonalInfoDto()
								.getMobileNumerOne() != null
						&& accusedInformationDto.getPersonalInfoDto()
								.getMobileNumerTwo() != null) {
					TableModelDto tableModelDto = new TableModelDto();
					tableModelDto.setColumnOneKey(accusedInformationDto
							.getPersonalInfoDto().getMobileNumerOne()
							.toString());
					tableModelDto.setColumnTwoKey(accusedInformationDto
							.getPersonalInfoDto().getMobileNumerTwo()
							.toString());
					mobileList.add(tableModelDto);
				}
				accusedInformationDto.getPersonalInfoDto()
						.setMobileNumberTableModelDtoList(mobileList);
		} catch (final Exception er) {
			er.printStackTrace();
			logger.log(3,er);
		} finally {
			try {
				stm.close();
			} catch (SQLException ex) {
				logger.log(3, ex);
			}
		}
		return accusedInformationDto;
	}
	
}
